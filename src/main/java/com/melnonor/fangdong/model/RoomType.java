/*
 * Describes one room type choice: name is its label, room holds its value as text, and isShow
 * flags whether it is the chosen one.
 */
package com.melnonor.fangdong.model;

/**
 * A room type choice. isShow marks the chosen one.
 */
public class RoomType {
    private String name;
    private String room;
    /**
     * Starts false, so no room type counts as chosen until one is set.
     */
    private boolean isShow = false;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom() {
        return room;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean getIsShow() {
        return isShow;
    }
}
