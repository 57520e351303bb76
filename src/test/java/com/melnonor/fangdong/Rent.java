package com.melnonor.fangdong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Rentals;
import backend.Store;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

/** Set-up for the rental job tests: a landlord's property as the add-property wizard leaves it, tenants, screens. */
public final class Rent {
    /**
     * Static helpers only; there are no instances.
     */
    private Rent() {
    }

    /** A passed property in 广州天河区 with rooms 101, 102 (floor 1) and 201 (floor 2), rent 1500, photos, 押一付一. */
    public static Rentals.Property property(Store store, Store.User landlord) {
        Rentals rt = store.rentals;
        // nextId and the list appends happen under one hold of the store's monitor, so ids stay
        // unique and no list changes while a locked check reads it.
        synchronized (store) {
            Rentals.Property p = new Rentals.Property();
            p.id = store.nextId();
            p.landlordId = landlord.id;
            p.name = "阳光公寓" + p.id;
            p.type = "2";
            p.floors = 2;
            p.floorRooms = 2;
            p.cityId = "75";
            p.stateId = "7501";
            p.address = "天河路" + p.id + "号";
            p.waterFee = "5";
            p.electricityBill = "1";
            p.status = 2;
            rt.properties.add(p);
            for (String n : new String[]{"101", "102", "201"}) {
                Rentals.Room r = new Rentals.Room();
                r.id = store.nextId();
                r.propertyId = p.id;
                // The floor is the number's first digit: "201".charAt(0) - '0' gives 2.
                r.floor = n.charAt(0) - '0';
                r.number = n;
                r.rent = "1500";
                r.area = "20";
                r.configure.add("1");
                // The room keeps only the part of saveFile's result after Store.FILE_HOST, so the
                // image is stored as a key, not as a full address.
                String key = store.saveFile("room.png", new byte[]{1}).substring(Store.FILE_HOST.length());
                // Arrays.asList alone is fixed-size; the ArrayList copy lets the image list grow.
                r.images.put("1", new java.util.ArrayList<>(java.util.Arrays.asList(key)));
                rt.rooms.add(r);
            }
            return p;
        }
    }

    public static Rentals.Room room(Store store, Rentals.Property p, String number) {
        // Linear scan that returns the first room of this property with that number, or null when
        // none matches; it takes no lock.
        for (Rentals.Room r : store.rentals.rooms) {
            if (r.propertyId == p.id && r.number.equals(number)) {
                return r;
            }
        }
        return null;
    }

    /** A new guest user (not signed in on the app). */
    public static Store.User guest(Store store) {
        Store.User u = new Store.User();
        synchronized (store) {
            u.id = store.nextId();
            // The mobile is derived from the id: id 42 gives 13700000042. This is unique per id
            // and uses a different prefix from the 13800000000 base that signIn uses.
            u.mobile = String.valueOf(13700000000L + u.id);
            u.token = "token-" + u.id;
            u.nickname = "租客" + u.id;
            store.users.add(u);
        }
        return u;
    }

    /** Binds a tenant to a room as an accepted invitation does (readings 10 / 100, from the 1st of last month). */
    public static void tenant(Store store, Rentals.Room r, Store.User tenant) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar.add carries the year, so a run in January gives the 1st of December of the
        // previous year.
        c.add(java.util.Calendar.MONTH, -1);
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        synchronized (store) {
            // bind changes the rentals lists, so it runs under the same lock as the other
            // builders.
            store.rentals.bind(r, tenant.id, date, "10", "100");
        }
    }

    /** A tenant's check-in (type 1) or move-out (type 2) application for a room, as the tenant's forms send it. */
    public static Rentals.Application apply(Store store, Store.User user, Rentals.Room r, int type) {
        Rentals.Application a = new Rentals.Application();
        synchronized (store) {
            a.id = store.nextId();
            a.userId = user.id;
            a.roomId = r.id;
            a.type = type;
            a.rentDate = "2026-03-01";
            store.rentals.applications.add(a);
        }
        return a;
    }

    /** Builds the screen the activity started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        // This waits up to 15 s through TestBackend.waitUntil and fails with an AssertionError if
        // nothing was started.
        Intent intent = TestBackend.nextStarted(from);
        try {
            // The class named in the intent's component is loaded and built through setup. The
            // unchecked cast means a wrong T only fails where the caller assigns the result.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A name that no class has is turned into an unchecked failure.
            throw new IllegalStateException(e);
        }
    }

    public static <T extends AppCompatActivity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void click(android.view.View view) {
        // tap idles the main looper, clicks, then idles again, so work posted by the click has run
        // on return.
        TestBackend.tap(view);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for a shown text under the root, then taps the nearest clickable view holding it. */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same within a root such as a popup's content view. */
    public static void clickText(android.view.View root, String text) {
        // A one-slot array carries the found view out of the lambda, which can only capture
        // effectively final locals.
        final android.view.View[] found = new android.view.View[1];
        try {
            TestBackend.waitUntil(() -> (found[0] = find(root, text)) != null);
        } catch (AssertionError e) {
            // On timeout, the latest toast's text is put in the message, since a refusal is often
            // shown as a toast.
            throw new AssertionError("no \"" + text + "\" shown; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        android.view.View v = found[0];
        // A CompoundButton toggles on its own click even with no listener, so it is tapped itself.
        if (v instanceof android.widget.CompoundButton) {
            click(v);
            return;
        }
        // The walk climbs to the nearest ancestor with a click listener. It stops at the root,
        // whose parent is not a View, and that root is tapped as a last resort.
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) {
            // A row of an AdapterView has no listener of its own. Its tap goes through
            // performItemClick with the row's position and id, which reaches the list's item
            // listener.
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                // This runs what the item click posted, as tap does for plain views.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            v = (android.view.View) v.getParent();
        }
        click(v);
    }

    public static android.view.View find(android.view.View v, String text) {
        // Depth-first search that returns the first match in child order. EditText is skipped so
        // typed text never counts. isShown needs the view and every ancestor visible. contains
        // makes it a substring match, so "确认" finds "确认提交".
        if (v instanceof android.widget.TextView && !(v instanceof android.widget.EditText) && v.isShown() && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static void toast(String text) {
        // This compares against the latest toast only, and exactly; a toast with the same text
        // left from an earlier step passes at once.
        TestBackend.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Another chat user, registered and logged in for the moment, sends the text to the named user, then logs out. */
    public static void chatMessage(String from, String to, String text) {
        // The results of register and login are not checked.
        BasicCallback ignore = new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
            }
        };
        JMessageClient.register(from, "CHAT_PASSWORD_PLACEHOLDER", ignore);
        JMessageClient.login(from, "CHAT_PASSWORD_PLACEHOLDER", ignore);
        // This opens a single conversation with the named user, passing null as the second
        // argument, and sends one text message from the user just logged in.
        JMessageClient.sendMessage(Conversation.createSingleConversation(to, null).createSendMessage(new TextContent(text)));
        TestBackend.waitUntil(() -> true); // the chat client sends from the main looper
        // Logging out comes only after the looper has run, so the send posted to it has gone out
        // first.
        JMessageClient.logout();
    }
}
