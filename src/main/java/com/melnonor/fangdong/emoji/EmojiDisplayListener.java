/*
 * Declares one callback that is handed a Spannable, its raw text and a start–end range for showing
 * an emoji.
 */
package com.melnonor.fangdong.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiDisplayListener {

    void onEmojiDisplay(Context context, Spannable spannable, String rawText, int position, int start, int end);
}
