// Stand-in for the JMLink SDK's JMLinkAPI (served by no registry; there is no link service here): deep
// links are routed in process. The link is the data Uri of the intent that starts an activity of this
// app, its parameters are the Uri's query parameters, and a key is routed when the link carries a
// parameter of that name: once per link, to the callback registered for it, else to the activity
// annotated with it (unless the link opened that activity already).
package cn.jiguang.jmlinksdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import cn.jiguang.jmlinksdk.api.annotation.JMLinkRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private Context mContext;
    private Uri mUri;
    private Class<?> mOpened;
    private final Map<String, String> mParams = new HashMap<>();
    private final Map<String, JMLinkCallback> mCallbacks = new HashMap<>();
    private final Map<String, Class<?>> mTargets = new HashMap<>();
    private final Set<String> mRouted = new HashSet<>();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Watches the activities this app starts for links.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        ((Application) mContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Uri uri = activity.getIntent().getData();
                if (uri != null && uri.isHierarchical() && !uri.equals(mUri)) {
                    mUri = uri;
                    mOpened = activity.getClass();
                    mParams.clear();
                    mRouted.clear();
                    for (String name : uri.getQueryParameterNames()) {
                        mParams.put(name, uri.getQueryParameter(name));
                    }
                    route();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The parameters of the last link; empty when the app was not opened by one.
     */
    public Map<String, String> getParams() {
        return new HashMap<>(mParams);
    }

    public String getParam(String key) {
        return mParams.get(key);
    }

    public void register(String key, JMLinkCallback callback) {
        mCallbacks.put(key, callback);
        route();
    }

    /**
     * Registers the keys of this app's activities that carry @JMLinkRouter; the first activity in
     * the manifest that names a key gets it.
     */
    public void registerWithAnnotation() {
        try {
            ActivityInfo[] activities = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                try {
                    Class<?> activity = Class.forName(info.name, false, mContext.getClassLoader());
                    JMLinkRouter router = activity.getAnnotation(JMLinkRouter.class);
                    if (router != null) {
                        for (String key : router.keys()) {
                            if (!mTargets.containsKey(key)) {
                                mTargets.put(key, activity);
                            }
                        }
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    // An activity the manifest names but the build left out has no keys.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        route();
    }

    /**
     * Routes the link that opened the app if that has not happened yet. With no install-time link
     * service, that link is the only deferred one there is.
     */
    public void deferredRouter() {
        route();
    }

    private void route() {
        if (mUri == null) {
            return;
        }
        for (String key : new ArrayList<>(mParams.keySet())) {
            if (mRouted.contains(key)) {
                continue;
            }
            JMLinkCallback callback = mCallbacks.get(key);
            Class<?> target = mTargets.get(key);
            if (callback != null) {
                mRouted.add(key);
                callback.execute(getParams(), mUri);
            } else if (target != null && !target.isAssignableFrom(mOpened)) {
                mRouted.add(key);
                Intent intent = JMLinkIntentBuilder.buildIntent(getParams(), mContext, target);
                mContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
