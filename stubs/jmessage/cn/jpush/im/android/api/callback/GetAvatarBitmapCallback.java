// Stand-in for the JMessage chat SDK's GetAvatarBitmapCallback (served by no registry): the decoded
// avatar, or null with a non-zero status when the user has none. Called on the main thread.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {

    public abstract void gotResult(int status, String desc, Bitmap bitmap);
}
