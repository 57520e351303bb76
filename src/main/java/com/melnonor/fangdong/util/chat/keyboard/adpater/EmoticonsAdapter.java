/*
 * Copies a page's emoticons into mData once, at construction, and answers BaseAdapter's count,
 * item and id queries from that list. getView is left to subclasses, which use isDelBtn to tell
 * the delete cell from an emoticon and mOnEmoticonClickListener to report taps.
 */
package com.melnonor.fangdong.util.chat.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.melnonor.fangdong.util.chat.keyboard.data.EmoticonPageEntity;
import com.melnonor.fangdong.util.chat.keyboard.interfaces.EmoticonClickListener;
import com.melnonor.fangdong.util.chat.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;

/**
 * Cells of one emoticon page. When the page has a delete button, mData ends with a null slot for
 * it. Subclasses draw the cells; mItemHeightMax and mItemHeightMin start at 0 for them to set.
 */
public abstract class EmoticonsAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    protected ArrayList<T> mData = new ArrayList<>();
    protected EmoticonPageEntity<T> mEmoticonPageEntity;
    protected EmoticonClickListener mOnEmoticonClickListener;
    protected int mDefalutItemHeight;
    protected int mItemHeight;
    protected int mItemHeightMax;
    protected int mItemHeightMin;
    protected double mItemHeightMaxRatio = 1.5;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> emoticonPageEntity, EmoticonClickListener onEmoticonClickListener) {
        mInflater = LayoutInflater.from(context);
        mEmoticonPageEntity = emoticonPageEntity;
        mOnEmoticonClickListener = onEmoticonClickListener;
        // Both heights begin at 40 dp converted to pixels, rounded to the nearest pixel, e.g. 80
        // px at density 2.0.
        mDefalutItemHeight = mItemHeight = EmoticonsKeyboardUtils.dip2px(context, 40);
        mData.addAll(emoticonPageEntity.getEmoticonList());
        if (emoticonPageEntity.isDelBtn())
            mData.add(null);
    }

    /**
     * True only for the last position of a page that has a delete button. That slot holds null, so
     * getItem returns null there.
     */
    protected boolean isDelBtn(int position) {
        return mEmoticonPageEntity.isDelBtn() && position == mData.size() - 1;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
