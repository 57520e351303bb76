/*
 * Pairs an image's address on the server with the path where the same picture is kept on the
 * device, plus an int tag. No value is checked.
 */
package com.melnonor.fangdong.model;

public class UploadRoomImages {
    private String url;// 传到服务器的图片地址
    private String saveUrl;// 图片保存在本地的地址
    private int type;// 图片标签

    public UploadRoomImages() {}

    public UploadRoomImages(String url, String saveUrl, int type) {
        this.url = url;
        this.saveUrl = saveUrl;
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setSaveUrl(String saveUrl) {
        this.saveUrl = saveUrl;
    }

    public String getSaveUrl() {
        return this.saveUrl;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
