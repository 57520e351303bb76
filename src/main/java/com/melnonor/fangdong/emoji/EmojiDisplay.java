package com.melnonor.fangdong.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the default emoji (DefEmoticons) in text as their pictures.
 */
public class EmojiDisplay {
    private static Pattern pattern;

    /**
     * A matcher that finds each default emoji in the text, or null for no text.
     */
    public static Matcher getMatcher(String text) {
        if (text == null) {
            return null;
        }
        if (pattern == null) {
            StringBuilder regex = new StringBuilder();
            for (EmojiBean bean : DefEmoticons.sEmojiArray) {
                if (regex.length() > 0) {
                    regex.append('|');
                }
                regex.append(Pattern.quote(bean.getEmoji()));
            }
            pattern = Pattern.compile(regex.toString());
        }
        return pattern.matcher(text);
    }

    /**
     * Puts the picture of the emoji whose first code point is hexCode (lower-case hex, e.g.
     * "1f604") over start..end of the text, sized to fontSize. Text that is no default emoji is
     * left as it is.
     */
    public static void emojiDisplay(Context context, Spannable spannable, String hexCode, int fontSize, int start, int end) {
        for (EmojiBean bean : DefEmoticons.sEmojiArray) {
            if (Integer.toHexString(bean.getEmoji().codePointAt(0)).equals(hexCode)) {
                Drawable drawable = ContextCompat.getDrawable(context, bean.getIcon());
                if (drawable != null) {
                    drawable.setBounds(0, 0, fontSize, fontSize);
                    spannable.setSpan(new EmojiSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return;
            }
        }
    }
}
