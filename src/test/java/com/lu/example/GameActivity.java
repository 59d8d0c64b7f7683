/*
 * Test host that acts as a game's activity. It passes each life-cycle step to LUPlugin, calling
 * the plug-in after super on the way up and before super on the way down. onCreate hands over the
 * recording listener and then starts the plug-in. Back presses go to the channel instead of
 * finishing the activity.
 */
package com.lu.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.lu.common.listener.ILUListener;
import com.lu.plugin.LUPlugin;
import com.lu.plugin.channel.ChannelCreator;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Example host: a game's activity as it uses the plug-in. Its listener prints and keeps each
 * callback that the plug-in reports.
 */
public class GameActivity extends Activity {
    /**
     * Entries are the callback name plus its argument, for example "onAdShow Video", in the order
     * they arrive; tests clear the list to drop the start-up reports.
     */
    public final List<String> reported = new ArrayList<>();

    /** Starts the game's activity under Robolectric and lets the main looper run. */
    public static GameActivity start(Intent intent) {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void report(String callback) {
        System.out.println("plug-in reported: " + callback);
        reported.add(callback);
    }

    private final ILUListener mListener = new ILUListener() {
        @Override public void onLaunchFromGameCenter() { report("onLaunchFromGameCenter"); }
        @Override public void onAdLoadStart(String posId) { report("onAdLoadStart " + posId); }
        @Override public void onAdLoadSuccess(String posId) { report("onAdLoadSuccess " + posId); }
        @Override public void onAdShow(String posId) { report("onAdShow " + posId); }
        @Override public void onAdShowEnd(String posId) { report("onAdShowEnd " + posId); }
        @Override public void onAdLoadFailed(String posId) { report("onAdLoadFailed " + posId); }
        @Override public void onAdClick(String posId) { report("onAdClick " + posId); }
        @Override public void onAdClose(String posId) { report("onAdClose " + posId); }
        @Override public void onLogin(int loginType, String uid) { report("onLogin " + loginType + " " + uid); }
        @Override public void onUpdateData(String data) { report("onUpdateData " + data); }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener goes in before initPlugin, so reports made while the plug-in starts are
        // recorded, as the failed-load test relies on.
        LUPlugin.onCreate(this, mListener);
        LUPlugin.initPlugin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LUPlugin.onResume();
    }

    @Override
    protected void onPause() {
        // The plug-in pauses before super.onPause, the mirror of onResume, where it runs after
        // super.onResume.
        LUPlugin.onPause();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LUPlugin.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        LUPlugin.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by itself; the channel
        // decides, in the tests through its confirm dialog.
        ChannelCreator.getInstance().onBackPressed();
    }
}
