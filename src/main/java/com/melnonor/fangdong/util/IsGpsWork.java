package com.melnonor.fangdong.util;

import android.content.Context;
import android.location.LocationManager;

public class IsGpsWork {

    /**
     * Whether location is switched on: the GPS or the network location provider is enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
