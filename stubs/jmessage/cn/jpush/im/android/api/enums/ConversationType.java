// Stand-in for the JMessage chat SDK's ConversationType (served by no registry). The stand-in only
// makes single conversations; the other kinds exist because the app tests for them.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group, chatroom
}
