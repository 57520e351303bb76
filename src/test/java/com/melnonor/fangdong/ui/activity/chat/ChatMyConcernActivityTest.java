/*
 * Tests the favourites picker opened from a chat's 更多 panel. Field initialisers start the store
 * and create a landlord with one rental property; set-up then signs in a tenant and logs them in
 * to chat. Each test writes favourites straight into the store's collections and goes from the
 * chat with the landlord to ChatMyConcernActivity. There it either picks a row, which must finish
 * with code 41 and send a custom card to the landlord's conversation, or edits and removes
 * favourites. The picker's result is handed back to the chat by hand.
 */
package com.melnonor.fangdong.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnonor.fangdong.R;
import com.melnonor.fangdong.Rent;
import com.melnonor.fangdong.TestBackend;
import com.melnonor.fangdong.ui.activity.agent.AgentTestData;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Rentals;
import backend.Store;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.api.BasicCallback;

/** A tenant in a chat picks one of the favourites to send as a card, or removes favourites there. */
@RunWith(RobolectricTestRunner.class)
public class ChatMyConcernActivityTest {
    @Rule
    public final TestRule settle = TestBackend.settle();

    private static final BasicCallback IGNORE = new BasicCallback() {
        @Override
        public void gotResult(int code, String desc) {
        }
    };
    /**
     * Fields initialise in order, so the store exists before the landlord is created, and the
     * landlord before the property.
     */
    private final Store store = TestBackend.start();
    private final Store.User landlord = Rent.guest(store);
    private final Rentals.Property property = Rent.property(store, landlord);
    private ChatActivity chat;
    private ShadowActivity.IntentForResult pick;
    private Store.User tenant;

    @Before
    public void setUp() {
        tenant = TestBackend.signIn(1);
        String name = "username_" + tenant.id + "_gr";
        JMessageClient.register(name, "CHAT_PASSWORD_PLACEHOLDER", IGNORE);
        JMessageClient.login(name, "CHAT_PASSWORD_PLACEHOLDER", IGNORE);
    }

    @After
    public void logOutOfChat() {
        JMessageClient.logout();
    }

    private void favourite(int type, String id) {
        Store.Mark m = new Store.Mark();
        // Holds the store's monitor while taking the next id and adding the mark, so the two steps
        // happen as one for any code that also locks the store.
        synchronized (store) {
            m.id = store.nextId();
            m.userId = tenant.id;
            // In these tests, type 1 marks a rental room and type 2 a listing for sale.
            m.type = type;
            m.targetId = id;
            store.collections.add(m);
        }
    }

    /** Opens the chat with the landlord, its 更多 panel and the favourites picker in it. */
    private ChatMyConcernActivity picker() {
        // The landlord's chat name ends in _fd.
        chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("targetId", "username_" + landlord.id + "_fd")).setup().get();
        Rent.click(chat, R.id.jmui_more_btn);
        Rent.click(chat, R.id.layout_chat_more_concern);
        // Takes the picker's start from the chat's shadow; the picker is built from that intent,
        // which sent later hands the result back to.
        pick = shadowOf(chat).getNextStartedActivityForResult();
        return Robolectric.buildActivity(ChatMyConcernActivity.class, pick.intent).setup().get();
    }

    /** The picked favourite handed back to the chat, and the card the chat sent. */
    private CustomContent sent(ChatMyConcernActivity concern) {
        // A pick finishes with code 41. The chat answers that result by sending a custom message,
        // and the newest message in the landlord's conversation is read as the card.
        assertEquals(41, shadowOf(concern).getResultCode());
        shadowOf(chat).receiveResult(pick.intent, 41, shadowOf(concern).getResultIntent());
        TestBackend.waitUntil(() -> true);
        return (CustomContent) JMessageClient.getSingleConversation("username_" + landlord.id + "_fd", null).getLatestMessage().getContent();
    }

    private static int rows(ChatMyConcernActivity concern) {
        return AgentTestData.rows(concern, R.id.activity_guest_my_concern_list);
    }

    @Test
    public void aFavouriteRoomIsSentAsACard() {
        Rentals.Room room = Rent.room(store, property, "101");
        favourite(1, String.valueOf(room.id));
        ChatMyConcernActivity concern = picker();

        Rent.clickText(concern, property.name);

        CustomContent card = sent(concern);
        // A room card carries houseType 1, the monthly rent in 元/月, the property id as mainId and
        // the room id.
        assertEquals("1", card.getStringValue("houseType"));
        assertEquals("1500元/月", card.getStringValue("money"));
        assertEquals(String.valueOf(property.id), card.getStringValue("mainId"));
        assertEquals(String.valueOf(room.id), card.getStringValue("roomId"));
    }

    @Test
    public void favouritesArePagedAndFilteredByKind() {
        Store.User agent = Rent.guest(store);
        agent.client = 2;
        // The agent's listing has total price 350, which its card shows as 350万.
        String house = AgentTestData.house(agent, "1", "350");
        // Four properties with three rooms each give 12 room favourites; the listing makes 13.
        for (int i = 0; i < 4; i++) {
            Rentals.Property p = i == 0 ? property : Rent.property(store, landlord);
            for (String number : new String[]{"101", "102", "201"}) {
                favourite(1, String.valueOf(Rent.room(store, p, number).id));
            }
        }
        favourite(2, house);
        ChatMyConcernActivity concern = picker();
        // The first page shows 10 rows; scrolling to the bottom loads the remaining 3.
        TestBackend.waitUntil(() -> rows(concern) == 10);
        ((ScrollView) concern.findViewById(R.id.activity_guest_my_concern_scroll)).fullScroll(ScrollView.FOCUS_DOWN);
        TestBackend.waitUntil(() -> rows(concern) == 13);

        Rent.click(concern, R.id.activity_guest_my_concern_relative1);
        // The kind filter opens in a popup outside the activity's view tree, so 二手房 is searched
        // for in the last window. Filtering on it leaves only the listing.
        Rent.clickText(popup(), "二手房");
        TestBackend.waitUntil(() -> rows(concern) == 1);
        // The listing row shows the estate and unit used by the listing helper.
        Rent.clickText(concern, "天河花园 3栋2单元1201室");

        CustomContent card = sent(concern);
        assertEquals("2", card.getStringValue("houseType"));
        assertEquals("350万", card.getStringValue("money"));
        assertEquals(house, card.getStringValue("mainId"));
    }

    @Test
    public void favouritesAreRemovedInThePicker() {
        favourite(1, String.valueOf(Rent.room(store, property, "101").id));
        favourite(1, String.valueOf(Rent.room(store, property, "102").id));
        ChatMyConcernActivity concern = picker();
        TestBackend.waitUntil(() -> rows(concern) == 2);
        Rent.clickText(concern, "编辑");
        // Removing with nothing ticked only raises a toast.
        Rent.click(concern, R.id.activity_guest_my_concern_cancel);
        Rent.toast("请选择要删除的选项");

        ((CheckBox) concern.findViewById(R.id.activity_guest_my_concern_select_all)).setChecked(true);
        // Select all and remove deletes every mark of the tenant from the store, after which the
        // empty hint shows.
        Rent.click(concern, R.id.activity_guest_my_concern_cancel);

        TestBackend.waitUntil(() -> store.collections.stream().noneMatch(m -> m.userId == tenant.id));
        TestBackend.waitUntil(() -> concern.findViewById(R.id.activity_guest_my_concern_hint).isShown());
    }

    @Test
    public void anEmptyPickerCanBeEdited() {
        ChatMyConcernActivity concern = picker();
        // With no favourites the hint shows, yet edit mode still switches the edit label to 完成.
        TestBackend.waitUntil(() -> concern.findViewById(R.id.activity_guest_my_concern_hint).isShown());
        Rent.clickText(concern, "编辑");
        ((CheckBox) concern.findViewById(R.id.activity_guest_my_concern_select_all)).setChecked(true);

        assertEquals("完成", ((TextView) concern.findViewById(R.id.activity_guest_my_concern_edit)).getText().toString());
    }

    /** The window shown last (the kind filter's popup), as the window manager holds it. */
    private static android.view.View popup() {
        try {
            // Reads WindowManagerGlobal's mViews list of attached root views by reflection; the
            // last entry is the window added most recently.
            Object manager = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = manager.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> all = (java.util.List<?>) views.get(manager);
            return (android.view.View) all.get(all.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
