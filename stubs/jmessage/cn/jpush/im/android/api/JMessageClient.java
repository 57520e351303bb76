// Stand-in for the JMessage chat SDK's JMessageClient (served by no registry; its chat server can't be
// had). It keeps the chat accounts, profiles, conversations and messages in memory, shared by every
// client in this JVM, and delivers a sent message straight into the other user's conversation.
// Results come to the callbacks on the main thread. Events go to the registered receivers by
// reflection: their public onEvent(XxxEvent) on a background thread, onEventMainThread(XxxEvent) on
// the main thread. A message for the logged-in user outside the open conversation, and the messages
// that arrived while logged out, show a notification; tapping it brings a NotificationClickEvent
// (through NotificationClickReceiver, which the manifest declares).
package cn.jpush.im.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.im.android.api.content.LocationContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JMessageClient {
    private static final String TAG = "JMessageClient";
    /**
     * Result codes besides 0 (success). The app registers the user when login answers 801003.
     */
    private static final int NOT_REGISTERED = 801003;
    private static final int WRONG_PASSWORD = 801004;
    private static final int ALREADY_REGISTERED = 801005;
    private static final int NOT_LOGGED_IN = 801006;
    private static final int INVALID_ARGUMENT = 801007;
    private static final String CHANNEL_ID = "jmessage";
    static final String EXTRA_OWNER = "jmessage.owner";
    static final String EXTRA_TARGET = "jmessage.target";
    static final String EXTRA_MESSAGE = "jmessage.message";

    // The server's side: every account of this JVM.
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    /**
     * Per user name, the conversations that got messages while that user was logged out.
     */
    private static final Map<String, Set<Conversation>> offline = new HashMap<>();

    // This client's side, started afresh by init.
    private static Context context;
    private static String appKey = "";
    private static volatile String myName;
    private static volatile String openTarget;
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static final ExecutorService EVENT_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "JMessage-event");
        thread.setDaemon(true);
        return thread;
    });

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        appKey = context.getPackageName();
        myName = null;
        openTarget = null;
        receivers.clear();
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager().createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void register(String userName, String password, BasicCallback callback) {
        int code;
        synchronized (JMessageClient.class) {
            if (isEmpty(userName) || isEmpty(password)) {
                code = INVALID_ARGUMENT;
            } else if (passwords.containsKey(userName)) {
                code = ALREADY_REGISTERED;
            } else {
                passwords.put(userName, password);
                userInfo(userName);
                code = 0;
            }
        }
        result(callback, code);
    }

    /**
     * On success the conversations that got messages meanwhile are announced with an
     * OfflineMessageEvent and a notification each, after the callback.
     */
    public static void login(String userName, String password, BasicCallback callback) {
        int code;
        Set<Conversation> missed = null;
        synchronized (JMessageClient.class) {
            if (!passwords.containsKey(userName)) {
                code = NOT_REGISTERED;
            } else if (!passwords.get(userName).equals(password)) {
                code = WRONG_PASSWORD;
            } else {
                myName = userName;
                openTarget = null;
                missed = offline.remove(userName);
                code = 0;
            }
        }
        result(callback, code);
        if (missed != null) {
            for (final Conversation conv : missed) {
                main().post(() -> {
                    postEvent(new OfflineMessageEvent(conv));
                    notify(conv.getLatestMessage());
                });
            }
        }
    }

    public static void logout() {
        myName = null;
        openTarget = null;
        if (context != null)
            notificationManager().cancelAll();
    }

    /**
     * The stored profile of the logged-in user, null while nobody is logged in.
     */
    public static synchronized UserInfo getMyInfo() {
        return myName == null ? null : users.get(myName);
    }

    /**
     * A copy of the profile of a registered user; change it and pass it to updateMyInfo to save it.
     */
    public static void getUserInfo(String userName, String appKey, final GetUserInfoCallback callback) {
        final UserInfo info;
        synchronized (JMessageClient.class) {
            info = passwords.containsKey(userName) ? new UserInfo(userInfo(userName)) : null;
        }
        main().post(() -> callback.gotResult(info != null ? 0 : NOT_REGISTERED, describe(info != null ? 0 : NOT_REGISTERED), info));
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        UserInfo me = getMyInfo();
        if (me != null && field == UserInfo.Field.nickname)
            me.setNickname(info.getNickname());
        result(callback, me == null ? NOT_LOGGED_IN : 0);
    }

    /**
     * Copies the picture into the app's files, where it stays the logged-in user's avatar.
     */
    public static void updateUserAvatar(File file, BasicCallback callback) {
        UserInfo me = getMyInfo();
        int code = me == null ? NOT_LOGGED_IN : file == null || !file.isFile() ? INVALID_ARGUMENT : 0;
        if (code == 0) {
            File dir = new File(context.getFilesDir(), "jmessage");
            File stored = new File(dir, "avatar_" + me.getUserName() + "_" + System.currentTimeMillis());
            try {
                dir.mkdirs();
                copy(file, stored);
                String old = me.getAvatar();
                me.setAvatar(stored.getPath());
                if (old != null)
                    new File(old).delete();
            } catch (Exception e) {
                Log.e(TAG, "updateUserAvatar", e);
                code = INVALID_ARGUMENT;
            }
        }
        result(callback, code);
    }

    public static synchronized int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conv : myConversations())
            count += conv.getUnReadMsgCnt();
        return count;
    }

    /**
     * The logged-in user's conversations, latest message first; an empty list while logged out.
     */
    public static synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(myConversations());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return singleConversation(userName, false);
    }

    /**
     * There are no groups here.
     */
    public static Conversation getGroupConversation(long groupId) {
        return null;
    }

    /**
     * The logged-in user's conversation with userName, made when create is set and there is none.
     * Null while nobody is logged in.
     */
    public static synchronized Conversation singleConversation(String userName, boolean create) {
        return myName == null || isEmpty(userName) ? null : conversation(myName, userName, create);
    }

    public static synchronized boolean deleteSingleConversation(String userName, String appKey) {
        Conversation conv = singleConversation(userName, false);
        return conv != null && myConversations().remove(conv);
    }

    /**
     * While the user is in this conversation its messages count as read and raise no notification.
     */
    public static void enterSingleConversation(String userName, String appKey) {
        openTarget = userName;
        if (context != null && myName != null)
            notificationManager().cancel(notificationId(myName, userName));
    }

    public static void exitConversation() {
        openTarget = null;
    }

    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver))
            receivers.add(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Delivers a message made by Conversation.createSendMessage into the other user's conversation
     * with the sender, then reports to the message's send-complete callback. It fails when the
     * sender is no longer the logged-in user.
     */
    public static void sendMessage(final Message message) {
        main().post(() -> {
            UserInfo from = message.getFromUser();
            int code = from != null && from.getUserName().equals(myName) ? 0 : NOT_LOGGED_IN;
            if (code == 0)
                deliver(message);
            BasicCallback callback = message.getOnSendCompleteCallback();
            if (callback != null)
                callback.gotResult(code, describe(code));
        });
    }

    private static void deliver(Message sent) {
        String from = sent.getFromUser().getUserName();
        String to = sent.getTargetID();
        Message received;
        boolean online;
        boolean open;
        synchronized (JMessageClient.class) {
            Conversation conv = conversation(to, from, true);
            received = new Message(conv, sent.getFromUser(), MessageDirect.receive, sent.getContent(), sent.getCreateTime());
            online = to.equals(myName);
            open = online && from.equals(openTarget);
            conv.receive(received, !open);
            if (!online) {
                Set<Conversation> missed = offline.get(to);
                if (missed == null)
                    offline.put(to, missed = new LinkedHashSet<>());
                missed.add(conv);
            }
        }
        if (online) {
            postEvent(new MessageEvent(received));
            if (!open)
                notify(received);
        }
    }

    /**
     * Hands the event to every registered receiver's public onEvent (on the event thread) and
     * onEventMainThread (on the main thread) that takes its type.
     */
    public static void postEvent(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event))
                    continue;
                Runnable call = () -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (InvocationTargetException e) {
                        Log.e(TAG, method + " failed", e.getCause());
                    } catch (IllegalAccessException e) {
                        Log.e(TAG, method + " failed", e);
                    }
                };
                if ("onEvent".equals(method.getName()))
                    EVENT_THREAD.execute(call);
                else if ("onEventMainThread".equals(method.getName()))
                    main().post(call);
            }
        }
    }

    /**
     * From NotificationClickReceiver: the notification of a message in owner's conversation with
     * target was tapped. Ignored when owner has logged out since.
     */
    static void onNotificationClick(String owner, String target, int messageId) {
        if (owner == null || !owner.equals(myName))
            return;
        Conversation conv = getSingleConversation(target, appKey);
        if (conv == null)
            return;
        Message clicked = conv.getLatestMessage();
        for (Message message : conv.getMessagesFromNewest(0, Integer.MAX_VALUE)) {
            if (message.getId() == messageId)
                clicked = message;
        }
        if (clicked != null)
            postEvent(new NotificationClickEvent(clicked));
    }

    private static void notify(Message message) {
        if (context == null || message == null || myName == null)
            return;
        UserInfo from = message.getFromUser();
        String title = isEmpty(from.getNickname()) ? from.getUserName() : from.getNickname();
        String text;
        if (message.getContentType() == ContentType.text)
            text = ((TextContent) message.getContent()).getText();
        else if (message.getContentType() == ContentType.location)
            text = "[位置] " + ((LocationContent) message.getContent()).getAddress();
        else
            text = "[消息]";
        int id = notificationId(myName, message.getTargetID());
        Intent intent = new Intent(context, NotificationClickReceiver.class)
                .putExtra(EXTRA_OWNER, myName)
                .putExtra(EXTRA_TARGET, message.getTargetID())
                .putExtra(EXTRA_MESSAGE, message.getId());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        notificationManager().notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, intent, flags))
                .build());
    }

    private static int notificationId(String owner, String target) {
        return (owner + "|" + target).hashCode();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Conversation conversation(String owner, String target, boolean create) {
        List<Conversation> list = conversations.get(owner);
        if (list == null)
            conversations.put(owner, list = new ArrayList<>());
        for (Conversation conv : list) {
            if (conv.getTargetId().equals(target))
                return conv;
        }
        if (!create)
            return null;
        Conversation conv = new Conversation(owner, userInfo(target));
        list.add(conv);
        return conv;
    }

    private static List<Conversation> myConversations() {
        if (myName == null)
            return new ArrayList<>();
        List<Conversation> list = conversations.get(myName);
        if (list == null)
            conversations.put(myName, list = new ArrayList<>());
        return list;
    }

    /**
     * The stored profile, made on first mention so that messages can wait for a user who has not
     * registered yet.
     */
    private static UserInfo userInfo(String userName) {
        UserInfo info = users.get(userName);
        if (info == null)
            users.put(userName, info = new UserInfo(userName, appKey));
        return info;
    }

    private static void result(final BasicCallback callback, final int code) {
        if (callback != null)
            main().post(() -> callback.gotResult(code, describe(code)));
    }

    private static String describe(int code) {
        switch (code) {
            case 0:
                return "Success";
            case NOT_REGISTERED:
                return "user not registered";
            case WRONG_PASSWORD:
                return "wrong password";
            case ALREADY_REGISTERED:
                return "user already registered";
            case NOT_LOGGED_IN:
                return "not logged in";
            default:
                return "invalid argument";
        }
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void copy(File from, File to) throws java.io.IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
    }
}
