/*
 * Base for the app's screens: onCreate may redirect to StartActivity, then registers with
 * AppManager, starts the swipe-back helper, caches display metrics and styles the status bar by
 * SDK level. On ACTION_DOWN, dispatchTouchEvent uses two overridable hooks to hide the soft
 * keyboard and drop EditText focus when a touch lands outside the listed fields. onDestroy hides
 * the keyboard, unregisters from AppManager and cancels HTTP tasks filed under HTTP_TASK_KEY.
 */
package com.melnonor.fangdong.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.jaeger.library.StatusBarUtil;
import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.ui.activity.StartActivity;
import com.melnonor.fangdong.util.Common;
import com.melnonor.fangdong.util.KeyBoardUtils;
import com.melnonor.fangdong.util.StatusBarUtils;
import com.melnonor.fangdong.util.chat.imagepicker.view.SystemBarTintManager;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BaseActivity extends AppCompatActivity implements HttpCycleContext, SwipeBackActivityBase {
    /**
     * Per-instance key built from hashCode; getHttpTaskKey hands it out and onDestroy removes
     * tasks under this same key.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    protected float mDensity;
    protected int mWidth;
    protected int mHeight;
    /**
     * Smaller of the width and height scales against a 720x1280 reference; e.g. 1080x2160 gives
     * min(1.5, 1.6875) = 1.5.
     */
    protected float mRatio;
    /**
     * 50 dp in pixels; at density 3.0 this is 150.
     */
    protected int mAvatarSize;
    protected int mDensityDpi;

    /**
     * 用于在dispatchTouchEvent时过滤不需要处理的view
     */
    public View[] filterViewByIds() {
        // Views returned here skip the keyboard-hiding logic when touched; null or an empty array
        // exempts nothing.
        return null;
    }


    /**
     * 当布局中包含EditText,
     * 并且软键盘弹出时,再次点击非EditText将焦点从EditText上移开并隐藏软键盘
     * 在此处添加需要验证的EditText的Id
     */
    public int[] hideSoftByEditViewIds() {
        return null;
    }
    private SwipeBackActivityHelper swipeBackActivityHelper;
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() inside checkActivity does not end this method, so the setup below still runs
        // for a redirected activity.
        checkActivity();
        AppManager.getAppManager().addActivity(this);
        // The helper exists only after this line; onPostCreate, getSwipeBackLayout and the swipe
        // methods all dereference it.
        swipeBackActivityHelper=new SwipeBackActivityHelper(this);
        swipeBackActivityHelper.onActivityCreate();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        float scaleHeight = mHeight / 1280.f;
        float scaleWidth = mWidth / 720.f;
        mRatio = Math.min(scaleWidth, scaleHeight);
        mAvatarSize = (int) (50 * mDensity);
        setStatusBar();
    }
    private void checkActivity() {
        // Redirects only when both hold: Common.isEmpty reports the token empty and getAppState()
        // returns -1.
        if (Common.isEmpty(MyApplication.getInstance().getToken()) && MyApplication.getInstance().getAppState() == -1) {
            this.startActivity(new Intent(this, StartActivity.class));
            this.finish();
        }
    }
    public void setContentView(View view) {
        super.setContentView(view);
    }
    private void setStatusBar() {
        // Above API 23 only the light-status-bar flag is set, replacing other system UI flags; API
        // 23 gets a white bar; older versions get grey.
        if (Build.VERSION.SDK_INT > 23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        } else if (Build.VERSION.SDK_INT == 23) {
            StatusBarUtil.setColor(this, Color.rgb(255, 255, 255), 0);
        } else {
            setStatusBarColor(this, Color.GRAY);
        }
    }
    public static void setStatusBarColor(Activity activity, int color) {
        // API 21+ colours the window directly; API 19–20 makes the bar translucent and paints a
        // tint over it; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtils.setTranslucentStatus(activity);
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(activity);
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintColor(color);
        }
    }

    protected void onDestroy() {
        KeyBoardUtils.hideInputForce(this);
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
    }

    public void onBackPressed() {
        // Super is not called, so the default back handling is skipped and back always finishes
        // this activity.
        finish();
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every startActivity(Intent) through this class, including the redirect in checkActivity,
        // gets this transition.
        overridePendingTransition(R.anim.activity_sliding_right_in, R.anim.hold);
    }

    /**
     * 清除指定EditText焦点
     */
    public void clearViewFocus(View focusView, int... editViewIds) {
        // Clears focus only if the focused view's id is listed; a null view or empty list does
        // nothing.
        if (focusView == null || editViewIds == null || editViewIds.length <= 0) {
            return;
        }
        for (int id : editViewIds) {
            if (focusView.getId() == id) {
                focusView.clearFocus();
                return;
            }
        }
    }
    /**
     * False for null or any non-EditText, since instanceof fails; otherwise true when its id is
     * listed.
     */
    public boolean isFocusEditText(View focusView, int... editViewIds) {
        if (focusView instanceof EditText) {
            EditText edittext = (EditText) focusView;
            for (int id : editViewIds) {
                if (edittext.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Strict bounds: a view at screen (100, 200) sized 50x40 matches x in (100, 150) and y in
     * (200, 240); edge points miss.
     */
    public boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null || views.length == 0) {
            return false;
        }
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return true;
            }
        }
        return false;

    }


    /**
     * 是否触摸在指定view上面,对某个控件过滤
     */
    public boolean isTouchView(int[] viewIds, MotionEvent ev) {
        int[] location = new int[2];
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                if (ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom) {
                    return true;
                }

            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchView(filterViewByIds(), ev)) {
                return super.dispatchTouchEvent(ev);
            }
            // The hook is called up to four times per touch, so overrides should return the same
            // ids each call.
            if (hideSoftByEditViewIds() == null || hideSoftByEditViewIds().length == 0) {
                return super.dispatchTouchEvent(ev);
            }
            View v = getCurrentFocus();
            if (isFocusEditText(v, hideSoftByEditViewIds())) {
                // Touching any listed field, even a different one, keeps the keyboard and focus.
                if (isTouchView(hideSoftByEditViewIds(), ev)) {
                    return super.dispatchTouchEvent(ev);
                }
                // The event is still dispatched below, so the touched view receives it after the
                // keyboard closes.
                KeyBoardUtils.hideInputForce(this);
                clearViewFocus(v, hideSoftByEditViewIds());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackActivityHelper.onPostCreate();
    }
    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackActivityHelper.getSwipeBackLayout();

    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }
    @Override
    public void scrollToFinishActivity() {
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

}
