package com.melnonor.fangdong.emoji;

/**
 * Emoji text from code points.
 */
public class EmojiParse {

    /**
     * Any code point; one above 0xFFFF becomes a surrogate pair.
     */
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    public static String fromChar(char ch) {
        return Character.toString(ch);
    }
}
