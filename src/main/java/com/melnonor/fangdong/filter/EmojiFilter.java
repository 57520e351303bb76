/*
 * Scans edited text for emoji and replaces each match with an image span. It removes existing
 * EmojiSpans from start to the end of the text, then runs EmojiDisplay's matcher on that tail. For
 * each match it passes the hex code point and the absolute range to EmojiDisplay.emojiDisplay.
 */
package com.melnonor.fangdong.filter;

import android.text.Spannable;
import android.widget.EditText;

import com.melnonor.fangdong.emoji.EmojiDisplay;
import com.melnonor.fangdong.emoji.EmojiSpan;
import com.melnonor.fangdong.util.chat.keyboard.interfaces.EmoticonFilter;
import com.melnonor.fangdong.util.chat.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.regex.Matcher;

public class EmojiFilter extends EmoticonFilter {
    /**
     * -1 means not measured yet; the first filter call fills it from the EditText's font height,
     * and later calls reuse that value.
     */
    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (emojiSize == -1) {
            emojiSize = EmoticonsKeyboardUtils.getFontHeight(editText);
        }
        clearSpan(editText.getText(), start, text.toString().length());

        Matcher matcher = EmojiDisplay.getMatcher(text.toString().substring(start, text.toString().length()));
        if (matcher != null) {
            while (matcher.find()) {
                // Only the first code point of a match is used, so U+1F600 becomes code "1f600".
                // Match offsets are relative to the substring, which is why start is added to
                // them.
                int unicode = Character.codePointAt(matcher.group(), 0);
                String code = Integer.toHexString(unicode);
                EmojiDisplay.emojiDisplay(editText.getContext(), editText.getText(), code, emojiSize,
                        start + matcher.start(), start + matcher.end());
            }
        }
    }

    /**
     * Removes the emoji spans between begin and end.
     */
    private void clearSpan(Spannable spannable, int begin, int end) {
        if (begin == end) {
            return;
        }
        EmojiSpan[] spans = spannable.getSpans(begin, end, EmojiSpan.class);
        for (int i = 0; i < spans.length; i++) {
            spannable.removeSpan(spans[i]);
        }
    }
}
