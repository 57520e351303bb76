package com.melnonor.fangdong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import cn.finalteam.okhttpfinal.HttpRequest;
import com.baidu.ocr.ui.camera.CameraActivity;
import javax.imageio.ImageIO;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

import backend.Backend;
import backend.Store;

/**
 * Starts the backend stand-in (stubs/server) in this process on a free port, once, and points the app's HTTP
 * client at it through the JVM's proxy setting.
 */
public final class TestBackend {
    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Store start() {
        clicksEnabled();
        if (backend == null) {
            try {
                backend = new Backend(Store.seeded());
                int port = backend.start(0);
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(port));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend.store;
    }

    /**
     * Test set-up for jobs that start from a logged-in home: a new user of the given role (1 guest, 2 agent,
     * 3 landlord) in the server's store, and the app holding its session as a login leaves it.
     */
    public static Store.User signIn(int client) {
        Store store = start();
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.mobile = String.valueOf(13800000000L + user.id);
        user.password = "abc123";
        user.token = "token-" + user.id;
        user.client = client;
        user.nickname = "用户" + user.id;
        synchronized (store) {
            store.users.add(user);
        }
        MyApplication app = MyApplication.getInstance();
        app.setAppState(1);
        app.setToken(user.token);
        app.setType(client);
        app.setLoginId(String.valueOf(user.id));
        app.setUserId(String.valueOf(user.id));
        app.setUserType(client == 1 ? "_gr" : client == 2 ? "_jjr" : "_fd");
        return user;
    }

    /**
     * ButterKnife lets no click through until the main looper has run the runnable its last click posted. Its flag
     * is static, so one left by an earlier test (whose looper was reset) is cleared when a test starts.
     */
    private static void clicksEnabled() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view as a user does, then runs what the tap posted. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started next, waiting for the HTTP answers that lead there. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A rule for every test class: after each test, waits until no HTTP call of the app is in flight and runs
     * their answers, so that none arrives in the next test, whose screens don't exist yet.
     */
    public static TestRule settle() {
        return new ExternalResource() {
            @Override
            protected void after() {
                awaitCalls();
            }
        };
    }

    /** Waits until no HTTP call of the app is in flight, and runs their answers. */
    public static void awaitCalls() {
        waitUntil(() -> callsInFlight() == 0);
    }

    /** The HTTP calls of the app that are sent and not yet answered. */
    public static int callsInFlight() {
        try {
            Field client = HttpRequest.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A small JPEG picture carrying the given "label：value" lines as its comment, the words that the stand-ins of
     * the ID-card and business-licence recognisers read off a picture.
     */
    public static File picture(String words) throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] b = jpeg.toByteArray();
        byte[] text = words.getBytes(StandardCharsets.UTF_8);
        int app0End = 4 + ((b[4] & 0xFF) << 8 | b[5] & 0xFF);
        File file = File.createTempFile("picture", ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(b, 0, app0End);
            out.write(new byte[]{(byte) 0xFF, (byte) 0xFE, (byte) ((text.length + 2) >> 8), (byte) (text.length + 2)});
            out.write(text);
            out.write(b, app0End, b.length - app0End);
        }
        return file;
    }

    /**
     * On the real-name screen, taps one side of the ID card and hands the stand-in camera a picture with these words,
     * as a user picking it would; then waits for the recognition and the upload.
     */
    public static void idCard(Activity realName, int side, String words) throws IOException {
        tap(realName.findViewById(side));
        Intent camera = nextStarted(realName);
        Activity pick = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(words))));
        shadowOf(realName).receiveResult(camera, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        awaitCalls();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads), 15 s at most. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        Object lock = backend == null ? TestBackend.class : backend.store;
        try {
            while (!holds(lock, condition)) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The condition, evaluated under the lock that the stand-in's request handlers hold while they change its lists. */
    private static boolean holds(Object lock, Callable<Boolean> condition) throws Exception {
        synchronized (lock) {
            return condition.call();
        }
    }
}
