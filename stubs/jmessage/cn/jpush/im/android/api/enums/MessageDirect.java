// Stand-in for the JMessage chat SDK's MessageDirect (served by no registry): whether a message in a
// conversation was sent by its owner or received from the other side.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
