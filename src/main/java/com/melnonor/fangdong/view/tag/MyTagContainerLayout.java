/*
 * Lays out tag views left to right, wrapping to a new row when the next tag would pass the right
 * padding. setTags rebuilds the children and wires each one's tap and long press to the shared
 * listener, reading the tag's index when the event happens. onMeasure and onLayout walk the
 * children with the same wrapping rule, the first to size the container and the second to place
 * the tags.
 */
package com.melnonor.fangdong.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Tags laid out in rows that wrap at the container's width. Each tag can be tapped; the
 * listener hears its position and text.
 */
public class MyTagContainerLayout extends ViewGroup {

    private final int spacing;
    private MyTagView.OnTagClickListener onTagClickListener;

    public MyTagContainerLayout(Context context) {
        this(context, null);
    }

    public MyTagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 8 dp gap both between tags in a row and between rows.
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /**
     * Replaces all tags; their views exist as soon as this returns, so getTagView works at once.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String text : tags) {
            final MyTagView tagView = new MyTagView(getContext(), text);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // indexOfChild is looked up at tap time, so the position matches the tag's
                        // current place among the children.
                        onTagClickListener.onTagClick(indexOfChild(tagView), tagView.getText());
                    }
                }
            });
            tagView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagLongClick(indexOfChild(tagView), tagView.getText());
                    }
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                }
            });
            addView(tagView);
        }
    }

    public MyTagView getTagView(int position) {
        return (MyTagView) getChildAt(position);
    }

    /**
     * Holds for the tags there now and those set later.
     */
    public void setOnTagClickListener(MyTagView.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width never wraps, so all tags go in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each tag is measured no wider than the row; Math.max keeps the size at 0 if the
            // padding exceeds the offered width.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Wraps only when the row already holds a tag, so an over-wide tag sits alone on its
            // row. With maxWidth 300, spacing 16 and tags of 120, 120 and 100: x is 136 after the
            // first, 136 + 120 = 256 fits, then 272 + 100 = 372 wraps the third.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            // Taken before the spacing is added, so a row's trailing gap doesn't count toward the
            // width.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        usedWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Same rule as onMeasure, offset by the left padding; if the two rules differed, tags
            // could land outside the measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
