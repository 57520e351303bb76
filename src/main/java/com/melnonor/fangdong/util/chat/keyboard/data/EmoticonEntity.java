package com.melnonor.fangdong.util.chat.keyboard.data;

/**
 * One emoticon of a keyboard page; its content is the text it puts into the input.
 */
public class EmoticonEntity {
    private String content;

    public EmoticonEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
