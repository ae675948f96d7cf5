/*
 * Static helpers that read device and package state through the application context: network
 * connectivity, dp-to-pixel conversion by screen density, and this app's version code and name.
 */
package com.lanlator.emission.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanlator.emission.AppContext;

/**
 * 设备信息
 */
public class TDevice {

    public static boolean hasInternet() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network this is null, which is reported as no connection.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static float dpToPixel(float dp) {
        return dp * AppContext.context().getResources().getDisplayMetrics().density;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // If the package lookup fails, the version code is 0 and the name is empty.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            Context context = AppContext.context();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
