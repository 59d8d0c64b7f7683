/*
 * Robolectric tests of the vivo channel, run through the example GameActivity and checked against
 * the reports its listener records. Each test starts a new activity and clears the recorded list
 * where only later reports matter. idle() runs the work queued on the main looper, so posted
 * callbacks arrive before the asserts. The tests cover the banner, reward video order, the
 * optimized interstitial's choice, the retry after a failed load, the back key and the game centre
 * and comment intents.
 */
package com.lu.channel.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lu.channel.vivo.ad.BannerAd;
import com.lu.common.ad.AdConfig;
import com.lu.common.ad.ChannelBase;
import com.lu.common.listener.IAdListener;
import com.lu.example.GameActivity;
import com.lu.plugin.channel.ChannelCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VivoChannelTest {
    private final ChannelBase channel = ChannelCreator.getInstance();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsAndHides() throws InterruptedException {
        GameActivity game = GameActivity.start(new Intent());
        ViewGroup content = game.findViewById(android.R.id.content);
        View banner = content.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        game.reported.clear();
        channel.showBanner(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        channel.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(Collections.singletonList("onAdShow Banner"), game.reported);
        BannerAd[] top = new BannerAd[1];
        // Built off the main thread; the idle() that follows runs any main-looper work the
        // constructor left.
        Thread gameThread = new Thread(() -> top[0] = new BannerAd(game, AdConfig.getInstance().bannerAd, (IAdListener) channel));
        gameThread.start();
        gameThread.join();
        idle();
        top[0].show(Gravity.TOP);
        idle();
        // The newest child of the content is taken to be the top banner just added.
        View topView = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) topView.getLayoutParams()).gravity);
        top[0].onDestroy();
    }

    @Test
    public void rewardVideoRewardsBeforeItClosesAndLoadsAgain() {
        GameActivity game = GameActivity.start(new Intent());
        game.reported.clear();
        channel.showVideo();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Arrays.asList("onAdShow Video", "onAdShowEnd Video", "onAdLoadStart Video",
                "onAdClose Video", "onAdLoadSuccess Video"), game.reported);
    }

    @Test
    public void optimizedInterTakesNativeThenInterstitialVideoThenInterstitial() {
        GameActivity game = GameActivity.start(new Intent());
        game.reported.clear();
        // Four calls against three expected shows: the fourth adds no report. The order is native
        // first, then interstitial video, then interstitial.
        for (int i = 0; i < 4; i++) {
            channel.showOptimizedInter();
            idle();
        }
        assertEquals(Arrays.asList("onAdShow Native", "onAdShow InterstitialVideo", "onAdShow Interstitial"),
                game.reported);
    }

    @Test
    public void failedLoadIsReportedAndTriedAgain() {
        // Only unitId changes here. enable keeps the value AdUnit computed, so load still sends a
        // request with an empty id, and the test expects that request to fail.
        AdConfig.getInstance().interstitialAd.unitId = "";
        GameActivity game = GameActivity.start(new Intent());
        assertTrue(game.reported.contains("onAdLoadFailed Interstitial"));
        game.reported.clear();
        // Moving the main looper forward by the ten-second retry delay runs the pending retry; it
        // fails again and is reported as a new start and failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("onAdLoadStart Interstitial", "onAdLoadFailed Interstitial"), game.reported);
    }

    @Test
    public void backKeyExitsOnlyWhenConfirmed() {
        GameActivity game = GameActivity.start(new Intent());
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameCentreAndCommentStartTheirIntents() {
        GameActivity game = GameActivity.start(new Intent());
        channel.goGameCenter();
        Intent centre = shadowOf(game).getNextStartedActivity();
        assertEquals("vivogame://game.vivo.com/openjump?j_type=1&pkgName=com.lu.game&t_from=Privilege_com.lu.game",
                centre.getDataString());
        assertEquals("rq://com.lu.game", centre.getStringExtra("privilege_start_uri"));
        channel.goGameComment();
        Intent comment = shadowOf(game).getNextStartedActivity();
        assertEquals("market://details?id=com.lu.game&th_name=need_comment", comment.getDataString());
        assertEquals("com.bbk.appstore", comment.getPackage());
    }
}
