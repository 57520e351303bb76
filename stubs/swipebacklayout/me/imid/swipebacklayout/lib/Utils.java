// Stand-in for the SwipeBackLayout library's me.imid.swipebacklayout.lib.Utils (served by no registry).
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

public class Utils {

    /**
     * Makes an opaque activity's window translucent, so the activity below shows while it slides
     * away. Android 11 has a public call for it; before that the call is hidden and reached by
     * reflection, and nothing changes where it can't be.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
            return;
        }
        try {
            for (Method method : Activity.class.getDeclaredMethods()) {
                if (method.getName().equals("convertToTranslucent")) {
                    method.setAccessible(true);
                    method.invoke(activity, new Object[method.getParameterTypes().length]);
                    return;
                }
            }
        } catch (Exception e) {
            // Stays opaque: the slide still finishes the activity.
        }
    }
}
