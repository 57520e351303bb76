/*
 * Reads device facts as plain strings: the model from Build, the Android id from secure settings,
 * and the Wi-Fi MAC address from the network interfaces or WifiManager. The id and MAC getters
 * return "" rather than null when nothing can be read. No state is kept, so the calls can be made
 * in any order.
 */
package com.melnonor.fangdong.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts sent with each login and token check.
 */
public class AndroidInfo {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The device's Android id; it needs no permission. "" when the system gives none.
     */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Wi-Fi MAC address as "xx:xx:xx:xx:xx:xx", or "" when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            // Takes the first interface named wlan0 with a non-empty hardware address; its bytes
            // become two-digit lower-case hex joined by colons, e.g. bytes 0x0A and 0xFF give
            // "0a:ff".
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = networkInterface.getHardwareAddress();
                if ("wlan0".equalsIgnoreCase(networkInterface.getName()) && mac != null && mac.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        if (sb.length() > 0) {
                            sb.append(':');
                        }
                        sb.append(String.format("%02x", b));
                    }
                    return sb.toString();
                }
            }
            // Reached only when no wlan0 address was found; any exception on either path is logged
            // and ends in "".
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
