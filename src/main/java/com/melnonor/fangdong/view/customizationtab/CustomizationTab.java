/*
 * Draws a row of tab titles and an underline that slides between them. The line's place is kept as
 * two tab indices and a fraction between them. The pager's scroll callbacks, the tap animation and
 * the snap in moveTo each set those three values and invalidate, and onDraw turns them into the
 * highlighted title and the line's two ends. The highlighted title is whichever index the fraction
 * is nearer to. A running tap animation is cancelled whenever the pager scrolls or the tab is
 * moved from code.
 */
package com.melnonor.fangdong.view.customizationtab;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melnonor.fangdong.R;

/**
 * Tab strip: the titles share the width equally and a line under the selected one moves to the
 * next, stretching on the way (ResizeInterpolator lets its leading edge run ahead of its trailing
 * one). Titles come from the ct_titles string-array attribute or setTitles. With a ViewPager the
 * line follows the paging and a tap turns the page; without one a tap animates the line and
 * tells the listener.
 */
public class CustomizationTab extends View {

    private static final int COLOR_ACTIVE = Color.parseColor("#00AE66");
    private static final int COLOR_INACTIVE = Color.parseColor("#333333");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ResizeInterpolator resizeInterpolator = new ResizeInterpolator();
    private String[] titles = new String[0];
    private ViewPager viewPager;
    private OnCustomizationTabSelectedListener onCustomizationTabSelectedListener;
    private ValueAnimator animator;
    // The line lies between fromIndex and toIndex, fraction of the way.
    private int fromIndex;
    private int toIndex;
    private float fraction;

    public CustomizationTab(Context context) {
        this(context, null);
    }

    public CustomizationTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizationTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        indicatorPaint.setColor(COLOR_ACTIVE);
        indicatorPaint.setStrokeWidth(2 * density);
        resizeInterpolator.setFactor(2.5f);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomizationTab, defStyleAttr, 0);
        CharSequence[] array = a.getTextArray(R.styleable.CustomizationTab_ct_titles);
        if (array != null) {
            titles = new String[array.length];
            for (int i = 0; i < array.length; i++) {
                titles[i] = array[i].toString();
            }
        }
        // The TypedArray goes back to the pool once the titles are copied out; without ct_titles
        // the strip starts empty and draws nothing.
        a.recycle();
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        // Clamps the line into the new list so onDraw and edge never index past it; an empty list
        // clamps both indices to 0, which onDraw never reads because it returns early.
        int last = Math.max(titles.length - 1, 0);
        fromIndex = Math.min(fromIndex, last);
        toIndex = Math.min(toIndex, last);
        requestLayout();
        invalidate();
    }

    /**
     * Follows the pager from its current page on. The pager keeps its other listeners.
     */
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        moveTo(vp.getCurrentItem());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pages beyond the titles leave the line where it is.
                if (position >= titles.length) {
                    return;
                }
                stopAnimation();
                fromIndex = position;
                // Pager position 1 at offset 0.3 with three titles gives from 1, to 2 and fraction
                // 0.3, so title 1 stays highlighted; on the last title to equals from and the
                // fraction is forced to 0.
                toIndex = Math.min(position + 1, titles.length - 1);
                fraction = toIndex == fromIndex ? 0 : positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Selects a tab from code, without telling the listener.
     */
    public void setTabIndex(int index) {
        if (index < 0 || index >= titles.length) {
            return;
        }
        moveTo(index);
        // The pager turns only if it has a page for this tab; its scroll callbacks then move the
        // line on from the snapped place.
        if (viewPager != null && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    public void setOnCustomizationTabSelectedListener(OnCustomizationTabSelectedListener onCustomizationTabSelectedListener) {
        this.onCustomizationTabSelectedListener = onCustomizationTabSelectedListener;
    }

    private void moveTo(int index) {
        stopAnimation();
        // Clamps into range; with no titles min gives -1 and max lifts it to 0.
        fromIndex = toIndex = Math.max(0, Math.min(index, titles.length - 1));
        fraction = 0;
        invalidate();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private int selectedIndex() {
        // Until halfway the old tab counts as selected, so the highlighted title flips at fraction
        // 0.5.
        return fraction < 0.5f ? fromIndex : toIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 44 dp unless the parent fixes or caps it.
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no titles, or before layout, there is no tab to hit, so the view declines the
        // gesture.
        if (titles.length == 0 || getWidth() == 0) {
            return false;
        }
        // Every event is consumed below so the view keeps getting the gesture until the lift, and
        // only the lift picks a tab.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Splits the width into equal slots: a width of 300 with 3 titles and a lift at x 250
            // gives 750 / 300 = 2; the clamps cover a lift at or past either edge.
            int index = Math.min((int) (event.getX() * titles.length / getWidth()), titles.length - 1);
            index = Math.max(index, 0);
            if (viewPager != null) {
                // A tab without a page does nothing.
                if (viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(index);
                }
            } else {
                animateTo(index);
            }
            // The listener hears every tap, including one on the current tab and one on a tab with
            // no pager page.
            if (onCustomizationTabSelectedListener != null) {
                onCustomizationTabSelectedListener.onTabSelected(titles[index], index);
            }
        }
        return true;
    }

    private void animateTo(int index) {
        // Read before stopAnimation, so a tap during an animation starts from the tab the line is
        // nearer to.
        final int start = selectedIndex();
        stopAnimation();
        // A tap on the tab already selected just snaps the line back onto it.
        if (start == index) {
            moveTo(index);
            return;
        }
        fromIndex = start;
        toIndex = index;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / titles.length;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int selected = selectedIndex();
        for (int i = 0; i < titles.length; i++) {
            textPaint.setColor(i == selected ? COLOR_ACTIVE : COLOR_INACTIVE);
            // Subtracting the mean of ascent and descent centres the text vertically on the view's
            // middle.
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
        // The line is as wide as the title above it; moving right, its right edge leads.
        float fromLeft = edge(fromIndex, tabWidth, false);
        float fromRight = edge(fromIndex, tabWidth, true);
        float toLeft = edge(toIndex, tabWidth, false);
        float toRight = edge(toIndex, tabWidth, true);
        // The end on the side of travel gets true and the other end gets false, so for the same
        // fraction the two ends move by different amounts and the line stretches.
        boolean toRightSide = toIndex > fromIndex;
        float leftFraction = resizeInterpolator.getResizeInterpolation(fraction, !toRightSide);
        float rightFraction = resizeInterpolator.getResizeInterpolation(fraction, toRightSide);
        float left = fromLeft + (toLeft - fromLeft) * leftFraction;
        float right = fromRight + (toRight - fromRight) * rightFraction;
        // Half the stroke above the bottom keeps the whole line inside the view.
        float y = getHeight() - indicatorPaint.getStrokeWidth() / 2;
        canvas.drawLine(left, y, right, y, indicatorPaint);
    }

    private float edge(int index, float tabWidth, boolean right) {
        // A title wider than its tab is capped at the tab's width, so the line never reaches into
        // a neighbour.
        float half = Math.min(textPaint.measureText(titles[index]), tabWidth) / 2;
        float center = tabWidth * index + tabWidth / 2;
        return right ? center + half : center - half;
    }

    public interface OnCustomizationTabSelectedListener {
        void onTabSelected(String title, int position);
    }
}
