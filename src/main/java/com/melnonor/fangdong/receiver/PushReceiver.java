/*
 * Subclasses the JPush message receiver, and its onRegister only passes the registration id on to
 * the base class.
 */
package com.melnonor.fangdong.receiver;

import android.content.Context;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义接收器
 */
public class PushReceiver extends JPushMessageReceiver {

    /**
     * 唯一标识的 Registration ID。
     */
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
    }
}
