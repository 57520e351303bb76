/*
 * Activity that only inflates the activity_guestmy_collect layout in onCreate; it binds no views
 * and handles no input.
 */
package com.melnonor.fangdong.ui.activity.guest;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.base.BaseActivity;

public class GuestMyCollect extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guestmy_collect);
    }
}
