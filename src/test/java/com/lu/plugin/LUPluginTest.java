/*
 * Robolectric tests of LUPlugin on the vivo channel, driven through the example GameActivity,
 * whose reported list gathers strings such as onAdLoadSuccess Banner. Each test starts the
 * application or the activity, acts through LUPlugin's static calls, then checks reported, the
 * values held by the analytics and vivo stubs, and started intents. Stub state sits in static
 * fields, so a later start within a test sees what earlier calls stored.
 */
package com.lu.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.lu.common.ad.AdConfig;
import com.lu.example.GameActivity;
import com.lu.plugin.activity.GameApplication;
import com.lu.plugin.activity.WebViewActivity;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

@RunWith(RobolectricTestRunner.class)
public class LUPluginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The stub ignores these arguments and always returns one instance, so nulls suffice and every
     * tracked event is seen.
     */
    private List<String> trackedEvents() {
        return ThinkingAnalyticsSDK.sharedInstance(app, null, null).getEvents();
    }

    @Test
    public void appStartConfiguresAdUnitsAndChannel() {
        // Only the application's start has run here, so these checks cover what start-up alone
        // configures; ids are compared with resource strings, not literals.
        assertSame(app, GameApplication.mApp);
        assertEquals(app.getString(com.lu.common.R.string.video_ad_id), AdConfig.getInstance().videoAd.unitId);
        assertTrue(AdConfig.getInstance().videoAd.enable);
        assertEquals(app.getString(com.lu.channel.vivo.R.string.app_id), VivoUnionSDK.getAppId());
        assertFalse(VivoUnionSDK.getConfig().isPassPrivacy());
    }

    @Test
    public void consentIsStoredAndReadByTheNextStart() {
        assertTrue(LUPlugin.isShowPrivacy());
        assertFalse(LUPlugin.isAgreePrivacy());
        LUPlugin.setAgreePrivacy(true);
        // A second init stands for the next start: it must read the stored consent back into the
        // vivo config, which the first test expects unpassed after start-up.
        LUPlugin.init(app);
        assertTrue(LUPlugin.isAgreePrivacy());
        assertTrue(VivoUnionSDK.getConfig().isPassPrivacy());
    }

    @Test
    public void activityStartReportsOnlyGameCentreLaunchesAndGoesFullScreen() {
        // Only fromPackage differs between the two starts: com.vivo.game counts as a game-centre
        // launch, any other value does not.
        GameActivity fromCentre = GameActivity.start(new Intent().putExtra("fromPackage", "com.vivo.game"));
        assertTrue(fromCentre.reported.contains("onLaunchFromGameCenter"));
        assertTrue((fromCentre.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        GameActivity fromElsewhere = GameActivity.start(new Intent().putExtra("fromPackage", "com.other"));
        assertFalse(fromElsewhere.reported.contains("onLaunchFromGameCenter"));
        boolean[] loginEnded = {false};
        LUPlugin.initUnion(fromElsewhere, () -> loginEnded[0] = true);
        // Nothing idles the looper before this check, so the callback must run before initUnion
        // returns.
        assertTrue(loginEnded[0]);
    }

    @Test
    public void pluginStartLoadsTheAdsAndKeepsThePlayerId() throws Exception {
        GameActivity game = GameActivity.start(new Intent());
        for (String posId : new String[]{"Splash", "Banner", "Video", "Native", "Interstitial", "InterstitialVideo"}) {
            // posId is the assertion message, so a failure names the position that did not load.
            assertTrue(posId, game.reported.contains("onAdLoadSuccess " + posId));
        }
        String pid = new JSONObject(LUPlugin.makeUserData()).getString("kPid");
        assertFalse(pid.isEmpty());
        assertEquals(pid, ThinkingAnalyticsSDK.sharedInstance(app, null, null).getLoginId());
        // A second init and initPlugin must keep the same kPid, so the id is stored, not made anew
        // on each start.
        LUPlugin.init(app);
        LUPlugin.initPlugin();
        assertEquals(pid, new JSONObject(LUPlugin.makeUserData()).getString("kPid"));
    }

    @Test
    public void setUserDataSavesAndSendsAllUserData() throws Exception {
        GameActivity game = GameActivity.start(new Intent());
        LUPlugin.setUserData("kNickname", "Ann");
        // The update is expected as the last entry; dropping its onUpdateData prefix leaves JSON
        // holding all 11 keys, not only the one just set.
        String last = game.reported.get(game.reported.size() - 1);
        JSONObject data = new JSONObject(last.substring("onUpdateData ".length()));
        assertEquals(11, data.length());
        assertEquals("Ann", data.getString("kNickname"));
        assertEquals("vivo", data.getString("kChannel"));
        assertEquals("Ann", GameApplication.mApp.getData("kNickname", ""));
    }

    @Test
    public void showWebViewOpensThePageAndAnEmptyUrlNothing() {
        GameActivity game = GameActivity.start(new Intent());
        LUPlugin.showWebView("");
        // getNextStartedActivity takes the oldest started intent off the queue, so null means the
        // empty URL started nothing.
        assertNull(shadowOf(game).getNextStartedActivity());
        LUPlugin.showWebView("https://example.com/privacy");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the page is built from it here; its WebView is
        // expected as the content frame's first child.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/privacy", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void lifecycleReachesChannelAndTracking() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        // Advances the main looper's clock by 42 s before pause, so the session event must report
        // a duration of 42.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(42));
        controller.pause();
        assertEquals("play_session {\"duration\":42}", trackedEvents().get(trackedEvents().size() - 1));
        controller.newIntent(new Intent().putExtra("fromPackage", "com.vivo.game"));
        assertTrue(controller.get().reported.contains("onLaunchFromGameCenter"));
        // Exactly one view is expected in the content frame, and destroy must remove it.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        controller.stop().destroy();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void vivoAsksForNoPermissions() {
        assertEquals(0, LUPlugin.getPermissions().length);
    }
}
