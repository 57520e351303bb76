package com.melnonor.fangdong.emoji;

/**
 * One emoji: the picture resource that shows it and its text.
 */
public class EmojiBean {
    private final int icon;
    private final String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmoji() {
        return emoji;
    }
}
