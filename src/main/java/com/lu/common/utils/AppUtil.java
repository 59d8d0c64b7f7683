/*
 * Static helpers over a Context or Activity: resource lookup, the full-screen window flag and the
 * debuggable check.
 */
package com.lu.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.WindowManager;

public class AppUtil {

    public static Resources getRes(Context context) {
        return context.getResources();
    }

    /**
     * Hides the status bar.
     */
    public static void setFullScreen(Activity activity) {
        // Only adds the flag; nothing here clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static boolean isDebug(Context context) {
        // True only when the ApplicationInfo flags include FLAG_DEBUGGABLE.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
