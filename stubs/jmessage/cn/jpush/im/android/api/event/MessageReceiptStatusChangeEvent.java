// Stand-in for the JMessage chat SDK's MessageReceiptStatusChangeEvent (served by no registry): read
// receipts changed. The stand-in keeps no read receipts, so it never posts this; the app handles it.
package cn.jpush.im.android.api.event;

public class MessageReceiptStatusChangeEvent {
}
