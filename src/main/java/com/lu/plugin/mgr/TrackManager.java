/*
 * Static front for analytics events. init must run first, since every event goes through
 * ThinkingAnalytics. onCreate records a launch. onResume and onPause bracket a play session, and
 * its length in whole seconds is sent on pause.
 */
package com.lu.plugin.mgr;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.lu.rqtech.ThinkingAnalytics;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Tracks the game's launch and each play session, from resume to pause.
 */
public class TrackManager {
    private static long mResumeTime = 0;

    public static void init(Context context) {
        ThinkingAnalytics.init(context);
    }

    public static void onCreate(Activity activity) {
        ThinkingAnalytics.track("game_launch", new JSONObject());
    }

    public static void onResume() {
        mResumeTime = SystemClock.elapsedRealtime();
    }

    public static void onPause() {
        // Integer division drops the remainder: a session of 2900 ms is sent as 2. If onPause
        // comes with no earlier onResume, mResumeTime is 0 and the value is the time since boot.
        long seconds = (SystemClock.elapsedRealtime() - mResumeTime) / 1000;
        ThinkingAnalytics.track("play_session", new JSONObject(Collections.singletonMap("duration", seconds)));
    }
}
