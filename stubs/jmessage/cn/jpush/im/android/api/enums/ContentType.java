// Stand-in for the JMessage chat SDK's ContentType (served by no registry): the kinds of message the
// app sends.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, location, custom
}
