package com.melnonor.fangdong.view;

/**
 * Told when a popup goes away, however it was closed. Screens reset their filter labels here.
 */
public interface PopupWindowInterface {
    void ondismiss();
}
