/*
 * Renders one page of text emoticons as grid cells and reports each tap to the click listener.
 * getView reuses cells through a ViewHolder stored in the view's tag and binds either the delete
 * button or the entity's text. It attaches a click handler that sends the entity, the
 * text-emoticon click kind and the delete flag. It then hands off to updateUI, which sizes the
 * cell from the height available per page row, clamped between a lazily derived maximum and
 * minimum.
 */
package com.melnonor.fangdong.ui.adapter.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.model.chat.Constants;
import com.melnonor.fangdong.util.chat.keyboard.adpater.EmoticonsAdapter;
import com.melnonor.fangdong.util.chat.keyboard.data.EmoticonEntity;
import com.melnonor.fangdong.util.chat.keyboard.data.EmoticonPageEntity;
import com.melnonor.fangdong.util.chat.keyboard.interfaces.EmoticonClickListener;

public class TextEmoticonsAdapter extends EmoticonsAdapter<EmoticonEntity> {

    public TextEmoticonsAdapter(Context context, EmoticonPageEntity t, EmoticonClickListener onEmoticonClickListener) {
        super(context, t, onEmoticonClickListener);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextEmoticonsAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new TextEmoticonsAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.item_emoticon_text, null);
            viewHolder.rootView = convertView;
            viewHolder.ly_root = (LinearLayout) convertView.findViewById(R.id.ly_root);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TextEmoticonsAdapter.ViewHolder) convertView.getTag();
        }

        // The base adapter decides which position is the delete button; for that cell only the
        // background is applied, not any text.
        final boolean isDelBtn = isDelBtn(position);

        final EmoticonEntity emoticonEntity = mData.get(position);

        if (isDelBtn) {
            viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            // A null entity gets its text view made visible, but no text or background is set.
            if (emoticonEntity != null) {
                viewHolder.tv_content.setText(emoticonEntity.getContent());
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);
            }
        }

        // The handler is replaced on every bind so that a recycled view reports the entity and
        // delete flag of its current position, not the ones it was first built for.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmoticonClickListener != null) {
                    mOnEmoticonClickListener.onEmoticonClick(emoticonEntity, Constants.EMOTICON_CLICK_TEXT, isDelBtn);
                }
            }
        });

        updateUI(viewHolder, parent);

        return convertView;
    }

    /**
     * The text view's height is overridden only when the item height differs from the default. The
     * maximum and minimum are filled in once, on the first call where they are still zero: max is
     * itemHeight × ratio and min is itemHeight. For example, with a grandparent height of 600, 3
     * rows, itemHeight 100 and ratio 1.5, the per-row height is 200, max is 150, min(200, 150) =
     * 150 and max(150, 100) = 150. If the grandparent is not yet measured (height 0), the result
     * falls back to the minimum, 100.
     */
    protected void updateUI(TextEmoticonsAdapter.ViewHolder viewHolder, ViewGroup parent) {
        // 更新尺寸
        if (mDefalutItemHeight != mItemHeight) {
            viewHolder.tv_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        }
        mItemHeightMax = mItemHeightMax != 0 ? mItemHeightMax : (int) (mItemHeight * mItemHeightMaxRatio);
        mItemHeightMin = mItemHeightMin != 0 ? mItemHeightMin : mItemHeight;

        int rowCount = mEmoticonPageEntity.getLine();
        int maxHeight = Math.min((((View) parent.getParent()).getMeasuredHeight() / rowCount), mItemHeightMax);
        // Despite its name, this holds the final cell height: the per-row cap raised to at least
        // the minimum.
        int minHeight = Math.max(maxHeight, mItemHeightMin);
        viewHolder.ly_root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minHeight));
    }

    /**
     * Caches the inflated views so that recycled cells skip the findViewById lookups.
     */
    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public TextView tv_content;
    }
}
