// Stand-in for the JMessage chat SDK's cn.jpush.im.api.BasicCallback (served by no registry; the chat
// server can't be had): the result of a chat call, delivered on the main thread. Code 0 is success.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
