package com.melnonor.fangdong.util.chat.keyboard.data;

import java.util.List;

/**
 * A page of emoticons laid out in a grid of row columns, line rows tall, with a delete button as
 * its last cell when delBtn is set.
 */
public class EmoticonPageEntity<T> {
    private List<T> emoticonList;
    private int line;
    private int row;
    private boolean delBtn;

    public EmoticonPageEntity(List<T> emoticonList, int line, int row, boolean delBtn) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtn = delBtn;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public boolean isDelBtn() {
        return delBtn;
    }
}
