package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the vivo union SDK (not served here). It keeps the app id and the config; login
 * is cancelled (no vivo account here); the real-name query fails; exit asks in a plain dialog.
 */
public class VivoUnionSDK {
    private static String sAppId = null;
    private static VivoConfigInfo sConfig = null;
    private static VivoAccountCallback sAccountCallback = null;

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo config) {
        sAppId = appId;
        sConfig = config;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static VivoConfigInfo getConfig() {
        return sConfig;
    }

    public static void onPrivacyAgreed(Activity activity) {
        sConfig.setPassPrivacy(true);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        sAccountCallback = callback;
    }

    public static void login(Activity activity) {
        sAccountCallback.onVivoAccountLoginCancel();
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        callback.onGetRealNameInfoFailed();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .setCancelable(false)
                .show();
    }
}
