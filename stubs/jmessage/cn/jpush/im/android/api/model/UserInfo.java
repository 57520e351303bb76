// Stand-in for the JMessage chat SDK's UserInfo (served by no registry): the profile of a chat user
// (user name, app key, nickname and the stored avatar file).
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    private final String userName;
    private final String appKey;
    private String nickname;
    /**
     * Path of the stored avatar file, null until the user sets one.
     */
    private String avatar;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    /**
     * A copy that can be changed without touching the stored profile (see JMessageClient.updateMyInfo).
     */
    public UserInfo(UserInfo other) {
        this(other.userName, other.appKey);
        nickname = other.nickname;
        avatar = other.avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Set by JMessageClient.updateUserAvatar once the file is stored.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Decodes the stored avatar; status 0 with the bitmap, or 1 with null when there is none.
     */
    public void getAvatarBitmap(final GetAvatarBitmapCallback callback) {
        final Bitmap bitmap = avatar == null ? null : BitmapFactory.decodeFile(avatar);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(bitmap != null ? 0 : 1, bitmap != null ? "Success" : "no avatar", bitmap);
            }
        });
    }

    public enum Field {
        nickname
    }
}
