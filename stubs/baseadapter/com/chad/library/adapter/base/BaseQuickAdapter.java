/*
 * Stand-in for BaseQuickAdapter of the BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base),
 * which no registry serves. Only the members the app calls: a RecyclerView adapter over a list that inflates
 * the item layout for each row, hands the row to convert, reports row clicks, slides rows in, and keeps a
 * load-more footer after the last row that asks for the next page when it comes into view.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Rows slide up from below the first time they appear.
     */
    public static final int SLIDEIN_BOTTOM = 3;

    private static final int LOADING_VIEW = 0x7f0f0001;

    private static final int LOAD_MORE_WAIT = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;
    private static final int LOAD_MORE_FAIL = 3;

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    // The footer row is there while loadMoreEnable is true.
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_MORE_WAIT;
    private int animationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(K helper, T item);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.requestLoadMoreListener = listener;
        boolean had = loadMoreEnable;
        loadMoreEnable = listener != null;
        loadMoreStatus = LOAD_MORE_WAIT;
        if (had != loadMoreEnable) {
            notifyDataSetChanged();
        }
    }

    /**
     * The requested page has arrived and more may follow: the footer asks again when it is next shown.
     */
    public void loadMoreComplete() {
        if (!loadMoreEnable) {
            return;
        }
        loadMoreStatus = LOAD_MORE_WAIT;
        notifyItemChanged(data.size());
    }

    /**
     * No more pages. gone removes the footer; otherwise it stays and says that nothing more follows.
     */
    public void loadMoreEnd(boolean gone) {
        if (!loadMoreEnable) {
            return;
        }
        if (gone) {
            loadMoreEnable = false;
            notifyItemRemoved(data.size());
        } else {
            loadMoreStatus = LOAD_MORE_END;
            notifyItemChanged(data.size());
        }
    }

    /**
     * The requested page failed: the footer says so and asks again when it is tapped.
     */
    public void loadMoreFail() {
        if (!loadMoreEnable) {
            return;
        }
        loadMoreStatus = LOAD_MORE_FAIL;
        notifyItemChanged(data.size());
    }

    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /**
     * Replaces the rows and opens load-more again.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreEnable = requestLoadMoreListener != null;
        loadMoreStatus = LOAD_MORE_WAIT;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size() + (loadMoreEnable ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    /**
     * The view type of a data row; subclasses key their layouts by it.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * The layout of a data row of the given type.
     */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    /**
     * View types that take a whole line in a grid.
     */
    protected boolean isFullSpanType(int viewType) {
        return viewType == LOADING_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, parent.getResources().getDisplayMetrics());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xFF999999);
            footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        if (onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (position != RecyclerView.NO_POSITION && position < data.size()) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            bindLoadMore((TextView) holder.itemView);
            return;
        }
        bind(holder, data.get(position));
    }

    /**
     * Hands a data row to the subclass.
     */
    protected void bind(K holder, T item) {
        convert(holder, item);
    }

    private void bindLoadMore(TextView footer) {
        footer.setOnClickListener(null);
        if (loadMoreStatus == LOAD_MORE_FAIL) {
            footer.setText("加载失败，点击重试");
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMoreStatus = LOAD_MORE_WAIT;
                    notifyItemChanged(data.size());
                }
            });
            return;
        }
        if (loadMoreStatus == LOAD_MORE_END) {
            footer.setText("没有更多了");
            return;
        }
        footer.setText("正在加载...");
        if (loadMoreStatus == LOAD_MORE_WAIT && requestLoadMoreListener != null) {
            loadMoreStatus = LOAD_MORE_LOADING;
            // Asked for after the layout pass, since the answer may change the list.
            footer.post(new Runnable() {
                @Override
                public void run() {
                    if (requestLoadMoreListener != null) {
                        requestLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animationType == SLIDEIN_BOTTOM && holder.getItemViewType() != LOADING_VIEW && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            View view = holder.itemView;
            view.setTranslationY(view.getMeasuredHeight());
            view.animate().translationY(0).setDuration(300).start();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFullSpanType(getItemViewType(position)) ? gridManager.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }
}
