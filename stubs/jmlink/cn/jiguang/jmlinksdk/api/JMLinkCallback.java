// Stand-in for the JMLink SDK's JMLinkCallback (served by no registry): told of a deep link that carries
// the key it was registered for.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri uri);
}
