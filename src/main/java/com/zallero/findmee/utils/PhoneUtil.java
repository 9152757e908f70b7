package com.zallero.findmee.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.zallero.findmee.app.MiChatApplication;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Device identifiers sent at registration: whatever this device reports to an app without
 * special permissions, and "" for what it won't report.
 */
public class PhoneUtil {
    /** What Android 6+ reports in place of the real MAC address. */
    private static final String HIDDEN_MAC = "02:00:00:00:00:00";

    /**
     * The IMEI. Android 10+ gives it to no ordinary app; before that only with READ_PHONE_STATE.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        TelephonyManager manager = getTelephonyManager();
        if (manager == null) {
            return "";
        }
        try {
            return valueOrEmpty(manager.getDeviceId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The SIM's IMSI, under the same rules as getIMEI.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI() {
        TelephonyManager manager = getTelephonyManager();
        if (manager == null) {
            return "";
        }
        try {
            return valueOrEmpty(manager.getSubscriberId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Settings.Secure.ANDROID_ID, which needs no permission.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        Context context = MiChatApplication.getContext();
        if (context == null) {
            return "";
        }
        try {
            return valueOrEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff". Android 11+ hides it from apps, and Android 6+
     * answers the placeholder 02:00:00:00:00:00 through WifiInfo; both give "".
     */
    public static String getAdresseMAC() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null || address.length == 0) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format(Locale.US, "%02x", b & 0xff));
                }
                String mac = builder.toString();
                return HIDDEN_MAC.equals(mac) ? "" : mac;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * The TelephonyManager, or null when this device won't let the app read phone identifiers.
     */
    private static TelephonyManager getTelephonyManager() {
        Context context = MiChatApplication.getContext();
        if (context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }
}
