// Stand-in for the JMessage chat SDK's GetUserInfoCallback (served by no registry): the user asked
// for, or null with a non-zero status when that user isn't registered. Called on the main thread.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {

    public abstract void gotResult(int status, String desc, UserInfo userInfo);
}
