/*
 * Holds the integer codes 1 and 2 that tell emoticon click kinds apart.
 */
package com.melnonor.fangdong.model.chat;

public class Constants {
    public static int EMOTICON_CLICK_TEXT = 1;
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
}
