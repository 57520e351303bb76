/*
 * Callback contract for reacting to a successful login and logout.
 */
package com.melnonor.fangdong.Listener;

public interface OnLoginSuccessListener {
    void onLoginSuccess();
    void onLogoutSuccess();
}
