// Stand-in for the JMLink SDK's JMLinkIntentBuilder (served by no registry).
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class JMLinkIntentBuilder {

    /**
     * An intent for the activity, with each link parameter as a String extra.
     */
    public static Intent buildIntent(Map<String, String> params, Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }
}
