// Stand-in for the JMessage chat SDK's GroupInfo (served by no registry). The stand-in makes no group
// conversations, so no message ever carries one; the app reads it for group messages.
package cn.jpush.im.android.api.model;

public class GroupInfo {
    private long groupID;

    public long getGroupID() {
        return groupID;
    }
}
