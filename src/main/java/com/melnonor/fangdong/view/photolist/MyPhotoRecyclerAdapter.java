/*
 * Binds a list of room images to a RecyclerView and keeps a trailing placeholder entry whose empty
 * save URL shows as a camera tile. Each constructor and setmData normalise the caller's list in
 * place. They add a placeholder when the list is empty, or when the last entry is filled and the
 * list is under maxSize. They drop a trailing placeholder when the list is over maxSize. Drags
 * reorder that same list and notify the listener; taps, long presses and delete-icon taps reach
 * the registered OnItemOnclickListener with the current adapter position.
 */
package com.melnonor.fangdong.view.photolist;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.UploadRoomImages;
import com.melnonor.fangdong.util.Common;

import java.util.Collections;
import java.util.List;

public class MyPhotoRecyclerAdapter extends RecyclerView.Adapter<MyViewHolder> implements ItemDragHelperCallback.ItemTouchHelperAdapter {
	LayoutInflater mInflater;
	List<UploadRoomImages> mData ;
	Context context;
	public MyPhotoRecyclerAdapter( List<UploadRoomImages> mData, Context context) {
		this.mData = mData;
		if (mData.size() == 0) {
			mData.add(new UploadRoomImages());
		}
		// Field initializers run before the constructor body, so maxSize is still
		// Integer.MAX_VALUE here. A placeholder is therefore added whenever the last image is
		// filled.
		if (mData.size() < maxSize && !Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.add(new UploadRoomImages());
		}
		if (mData.size() > maxSize && Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.remove(mData.size() - 1);
		}
		this.context = context;
		mInflater = LayoutInflater.from(context); //Initilaizes the LayoutInflator
	}
	private int maxSize=Integer.MAX_VALUE;
	/**
	 * Normalises against the given limit instead: with maxSize 9 and nine filled images, no
	 * placeholder is added.
	 */
	public MyPhotoRecyclerAdapter( List<UploadRoomImages> mData, Context context,int maxSize) {
		this.mData = mData;
		this.maxSize=maxSize;
		if (mData.size() == 0) {
			mData.add(new UploadRoomImages());
		}
		if (mData.size() < maxSize && !Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.add(new UploadRoomImages());
		}
		if (mData.size() > maxSize && Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.remove(mData.size() - 1);
		}
		this.context = context;
		mInflater = LayoutInflater.from(context); //Initilaizes the LayoutInflator
	}
	/**
	 * Only affects later setmData calls; the current list is not re-normalised.
	 */
	public void setMaxSize(int maxSize){
		this.maxSize=maxSize;
	}

	public void onItemMove(int fromPosition, int toPosition) {
		// When the last entry is the placeholder, moves from it or onto it are ignored so it stays
		// at the end.
		if (Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			if (toPosition == mData.size() - 1 || mData.size() - 1 == fromPosition) {
				return;
			}
		}
		// Adjacent swaps shift the items in between, matching notifyItemMoved: moving 0 to 3 turns
		// A,B,C,D into B,C,D,A.
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) {
				Collections.swap(mData, i, i + 1);
			}
		} else {
			for (int i = fromPosition; i > toPosition; i--) {
				Collections.swap(mData, i, i - 1);
			}
		}

		notifyItemMoved(fromPosition, toPosition);
		// A listener must be registered before any drag, since it is called here without a null
		// check.
		mOnClickListener.OnItemChangeOver();
	}

	/**
	 * Removes from the shared list and does not add a placeholder back.
	 */
	public void onItemDismiss(int position) {
		mData.remove(position);
		notifyItemRemoved(position);
	}
	public List<UploadRoomImages> getmData() {
		return mData;
	}

	/**
	 * Normalises and stores the list but does not notify the adapter, so the caller must refresh
	 * the view.
	 */
	public void setmData(List<UploadRoomImages> mData) {
		if (mData.size() == 0) {
			mData.add(new UploadRoomImages());
		}
		if (mData.size() < maxSize && !Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.add(new UploadRoomImages());
		}
		if (mData.size() > maxSize && Common.isEmpty(mData.get(mData.size() - 1).getSaveUrl())) {
			mData.remove(mData.size() - 1);
		}
		this.mData = mData;
	}
	public OnItemOnclickListener mOnClickListener;
	public void SetOnClickListener(OnItemOnclickListener OnClickListener) {
		this.mOnClickListener = OnClickListener;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.item_recycler1, parent, false);
		MyViewHolder viewHolder = new MyViewHolder(view);
		return viewHolder;
	}
	/**
	 * Image height measured on the first bind and reused for every later row.
	 */
	int height=0;

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		if(height==0){
			int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			holder.img.measure(w, h);
			height =  holder.img.getMeasuredWidth();
			// Keeps a 170:120 width-to-height ratio: a measured width of 340 gives a height of
			// 240.
			height=height*120/170;
		}
		//通过代码方式设置图片的宽高，参数为LayoutParams
		ViewGroup.MarginLayoutParams margin=new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
		holder.img.setLayoutParams(layoutParams);

		// The placeholder shows the camera drawable; filled entries load getUrl, not the save URL
		// tested here.
		if(Common.isEmpty(mData.get(position).getSaveUrl())){
			holder.img.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
					R.drawable.list_btn_camera_lager));
		}else{
			Common.setImage(context, mData.get(position).getUrl(), holder.img);
		}
		holder.img_delete_item.setVisibility(View.VISIBLE);
		if (mOnClickListener != null) {
			holder.item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads the live position at tap time because the bound position goes stale
					// after moves. NO_POSITION means the row is being removed or is not yet laid
					// out.
					int pos = holder.getAdapterPosition();
					if (pos == RecyclerView.NO_POSITION) return;
					mOnClickListener.OnItemClick(v, pos);
				}
			});
			holder.item.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					int pos = holder.getAdapterPosition();
					if (pos == RecyclerView.NO_POSITION) return false;
					mOnClickListener.OnItemLongClick(holder, v, pos);
					return true;
				}
			});
			holder.img_delete_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int pos = holder.getAdapterPosition();
					if (pos == RecyclerView.NO_POSITION) return;
					// Delete-icon taps share OnItemClick, so the listener tells them apart by the
					// view it receives.
					mOnClickListener.OnItemClick(v, pos);
				}
			});
		}
		// Hides the delete icon on the placeholder tile, overriding the VISIBLE set above.
		if(Common.isEmpty(mData.get(position).getSaveUrl())) {
			holder.img_delete_item.setVisibility(View.GONE);
		}else{
			holder.img_delete_item.setVisibility(View.VISIBLE);
		}
	}

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public interface OnItemOnclickListener {
		 void OnItemClick(View v, int position);
		 void OnItemLongClick(RecyclerView.ViewHolder holder, View v, int position);
		 void OnItemChangeOver();
    }
}
