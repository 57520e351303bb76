/*
 * Tests chat between a tenant and an agent through the chat client, which in this JVM holds one
 * logged-in user at a time. Set-up signs in both users on the backend and registers each as
 * username_ plus the user id plus a side suffix: _gr for the tenant, _jjr for the agent. A message
 * is sent by logging the sender in, building ChatActivity aimed at the receiver, tapping send and
 * logging out again. The tenant's side is reached by setting the tenant's token and type on the
 * application and building GuestHomeActivity, which logs the tenant in to chat. Each test ends by
 * logging out of chat.
 */
package com.melnonor.fangdong.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.melnonor.fangdong.MyApplication;
import com.melnonor.fangdong.R;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.emoji.DefEmoticons;
import com.melnonor.fangdong.ui.activity.guest.GuestHomeActivity;
import com.melnonor.fangdong.ui.fragment.HomeGuestThirdFragment;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

/**
 * Chat between an agent and a tenant on the chat stand-in: one chat user is logged in at a time in this JVM, so the
 * agent sends, logs out, and the tenant's home logs the tenant in to see it arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private static final String PASSWORD = "CHAT_PASSWORD_PLACEHOLDER";
    /**
     * Results of register, login and logout are ignored; the tests check the state these calls
     * lead to instead.
     */
    private static final BasicCallback IGNORE = new BasicCallback() {
        @Override
        public void gotResult(int code, String desc) {
        }
    };
    private Store.User tenant;
    private Store.User agent;

    @Before
    public void setUp() {
        TestBackend.start();
        tenant = TestBackend.signIn(1);
        agent = TestBackend.signIn(2);
        JMessageClient.register(chatName(tenant, "_gr"), PASSWORD, IGNORE);
        JMessageClient.register(chatName(agent, "_jjr"), PASSWORD, IGNORE);
    }

    @After
    public void logOutOfChat() {
        // Clears the logged-in chat user so that it does not carry over into the next test.
        JMessageClient.logout();
    }
    private static String chatName(Store.User user, String suffix) {
        // For example, a user with id 7 and suffix _gr becomes username_7_gr.
        return "username_" + user.id + suffix;
    }

    /** The agent, logged in to chat, sends the text to the tenant, then logs out of chat. */
    private void agentSends(String text) {
        sends(chatName(agent, "_jjr"), text);
    }

    private void sends(String from, String text) {
        JMessageClient.login(from, PASSWORD, IGNORE);
        // The conversation is opened by its target's chat name, passed in the targetId extra.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("targetId", chatName(tenant, "_gr"))).setup().get();
        chat.ekBar.getEtChat().setText(text);
        chat.ekBar.getBtnSend().performClick();
        TestBackend.waitUntil(() -> true); // the chat client sends from the main looper
        // Logging out frees the client for the receiver to log in.
        JMessageClient.logout();
    }

    private GuestHomeActivity tenantHome() {
        // The token, type 1 and the _gr suffix make the home screen run as the tenant.
        MyApplication.getInstance().setToken(tenant.token);
        MyApplication.getInstance().setType(1);
        MyApplication.getInstance().setUserType("_gr");
        return Robolectric.buildActivity(GuestHomeActivity.class).setup().get();
    }

    private static ListView conversations(GuestHomeActivity home) {
        // The conversation list is in HomeGuestThirdFragment's view. The first such fragment is
        // used; a home without one fails the test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeGuestThirdFragment) {
                return f.getView().findViewById(R.id.conv_list_view);
            }
        }
        throw new AssertionError("no 消息 tab");
    }

    @Test
    public void homeLogsTheUserInToChatWithTheProfilesNickname() {
        GuestHomeActivity home = tenantHome();

        // Chat login is asynchronous, so the test polls until the chat profile carries the
        // nickname of the backend user.
        TestBackend.waitUntil(() -> JMessageClient.getMyInfo() != null && tenant.nickname.equals(JMessageClient.getMyInfo().getNickname()));
        assertEquals(chatName(tenant, "_gr"), JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void textWithEmojiArrivesInTheOthersConversationListAndOpens() {
        // The first built-in emoji is appended to check that emoji text comes through sending and
        // display unchanged.
        String text = "你好" + DefEmoticons.sEmojiArray[0].getEmoji();
        agentSends(text);

        GuestHomeActivity home = tenantHome();
        ListView list = conversations(home);
        // The tenant must see exactly one conversation, whose badge shows one unread message.
        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView unread = list.getAdapter().getView(0, null, list).findViewById(R.id.adapter_conversation_list_unread);
        assertEquals("1", unread.getText().toString());
        // The click starts ChatActivity for the agent. Opening it reads the message, which is why
        // the unread total drops to 0.
        list.performItemClick(null, 0, 0);

        Intent open = TestBackend.nextStarted(home);
        assertEquals(chatName(agent, "_jjr"), open.getStringExtra("targetId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ListView messages = chat.findViewById(R.id.lv_chat);
        TextView last = messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages)
                .findViewById(R.id.adapter_chat_message_text);
        assertEquals(text, last.getText().toString());
        assertEquals(0, JMessageClient.getAllUnReadMsgCount());
    }

    @Test
    public void tappingTheNotificationOfAMessageOpensItsConversation() throws Exception {
        agentSends("在吗");
        tenantHome();
        TestBackend.waitUntil(() -> JMessageClient.getMyInfo() != null);
        NotificationManager notifications = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted once the message reaches the logged-in tenant, so the
        // notification manager is polled for it.
        TestBackend.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);

        // Firing the content intent does what a tap on the notification does. The resulting start
        // is recorded on the application, so it is read from the application's shadow.
        shown.contentIntent.send();

        final Intent[] open = new Intent[1];
        // Other starts may be recorded first, so the poll keeps taking intents until one names
        // ChatActivity.
        TestBackend.waitUntil(() -> (open[0] = shadowOf(MyApplication.getInstance()).getNextStartedActivity()) != null
                && open[0].getComponent().getClassName().equals(ChatActivity.class.getName()));
        assertEquals(chatName(agent, "_jjr"), open[0].getStringExtra("targetId"));
        assertTrue(JMessageClient.getAllUnReadMsgCount() == 0);
    }

    @Test
    public void pickedLocationIsSentAndOpensOnTheReceiversMapForNavigation() {
        JMessageClient.login(chatName(agent, "_jjr"), PASSWORD, IGNORE);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("targetId", chatName(tenant, "_gr"))).setup().get();
        chat.findViewById(R.id.jmui_more_btn).performClick();
        chat.findViewById(R.id.layout_chat_more_location).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatLocationActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's places come from AMap's search, which can't be reached here: its answer is given directly.
        shadowOf(chat).receiveResult(pick, 25, new Intent().putExtra("latitude", 23.1194).putExtra("longitude", 113.3254)
                .putExtra("street", "珠江新城(广东省广州市天河区)-*-广东省广州市天河区珠江新城"));
        // Lets the main looper run, so the location message goes out before the agent logs out.
        TestBackend.waitUntil(() -> true);
        JMessageClient.logout();

        JMessageClient.login(chatName(tenant, "_gr"), PASSWORD, IGNORE);
        ChatActivity received = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("targetId", chatName(agent, "_jjr"))).setup().get();
        ListView messages = received.findViewById(R.id.lv_chat);
        // Tapping the bubble of the last message opens the map for the received location.
        messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages)
                .findViewById(R.id.adapter_chat_message_bubble).performClick();
        Intent mapIntent = shadowOf(received).getNextStartedActivity();
        ChatMapActivity map = Robolectric.buildActivity(ChatMapActivity.class, mapIntent).setup().get();
        // The street extra holds the short and the full address joined by -*-, and the map shows
        // the part before it: 珠江新城(广东省广州市天河区).
        assertEquals("珠江新城(广东省广州市天河区)", ((TextView) map.findViewById(R.id.activity_chat_map_address)).getText().toString());

        map.findViewById(R.id.activity_chat_map_turn_map).performClick();

        Intent navigation = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        // Navigation leaves the app through a geo URI built from the latitude and longitude that
        // were picked.
        assertTrue(navigation.getData().toString().startsWith("geo:23.1194,113.3254"));
    }

    @Test
    public void conversationsWithTheSameSideAreLeftOutOfTheList() {
        // A second user on the tenant's side messages the tenant first, then the agent does, so
        // the tenant has two conversations.
        Store.User neighbour = TestBackend.signIn(1);
        JMessageClient.register(chatName(neighbour, "_gr"), PASSWORD, IGNORE);
        sends(chatName(neighbour, "_gr"), "你好");
        agentSends("房子还在");

        ListView list = conversations(tenantHome());

        TestBackend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Of the two conversations the chat client holds, the list shows only the one with the
        // agent.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(2, JMessageClient.getConversationList().size());
    }
}
