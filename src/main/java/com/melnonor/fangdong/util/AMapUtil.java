/*
 * Sends the user from a place in the app to a map. A null position only shows a toast. Otherwise
 * the AMap SDK is asked for a driving route that ends at the point. When it throws AMapException,
 * a geo: view intent is started instead, which in turn falls back to a toast when no activity
 * handles it.
 */
package com.melnonor.fangdong.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.RoutePara;
import com.hjq.toast.ToastUtils;

public class AMapUtil {

    /**
     * Opens route planning to the point in the AMap app. Without that app, any installed map app
     * that takes a geo: link shows the point.
     */
    public static void startMap(Context context, String name, LatLng latLng) {
        if (latLng == null) {
            ToastUtils.show("未获取到位置信息");
            return;
        }
        RoutePara routePara = new RoutePara();
        routePara.setEndPoint(latLng);
        routePara.setEndName(name);
        try {
            AMapUtils.openAMapDrivingRoute(routePara, context);
        } catch (AMapException e) {
            // The URI-encoded name in parentheses becomes the pin label after the coordinates,
            // e.g. geo:30.5,114.3?q=30.5,114.3(name); a null name leaves only the coordinates.
            String label = name == null ? "" : "(" + Uri.encode(name) + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude
                    + "?q=" + latLng.latitude + "," + latLng.longitude + label));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException notFound) {
                ToastUtils.show("未安装地图应用");
            }
        }
    }
}
