/*
 * Connects the shared channel base to the vivo union and ad SDKs. init starts the union SDK, and
 * also the ad manager once privacy is agreed. initUnion registers account callbacks and starts
 * login. initAd builds the six ad wrappers from the shared AdConfig. The show methods choose among
 * those wrappers, and each wrapper reports back through the IAdListener methods, which pass every
 * event on to the ILUListener held by the base class. onCreate, which sets mActivity through the
 * base call, should run before initAd, goGameCenter, goGameComment or the show methods, since
 * these use mActivity without a null check.
 */
package com.lu.channel.vivo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.lu.channel.vivo.ad.BannerAd;
import com.lu.channel.vivo.ad.InterstitialAd;
import com.lu.channel.vivo.ad.InterstitialVideoAd;
import com.lu.channel.vivo.ad.NativeAd;
import com.lu.channel.vivo.ad.SplashAd;
import com.lu.channel.vivo.ad.VideoAd;
import com.lu.common.ad.AdConfig;
import com.lu.common.ad.ChannelBase;
import com.lu.common.listener.IAdListener;
import com.lu.common.listener.IInitUnionCallback;
import com.lu.common.listener.ILUListener;
import com.lu.common.utils.AppUtil;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoHelper extends ChannelBase implements IAdListener {
    private static final String TAG = "VivoHelper";

    /**
     * Static reference assigned in the constructor, so each new VivoHelper replaces the previous
     * one.
     */
    public static VivoHelper mInstance = null;


    private FrameLayout mRoot = null;

    private SplashAd mSplashAd = null;
    private BannerAd mBannerAd = null;
    private VideoAd mVideoAd = null;
    private NativeAd mNativeAd = null;
    private InterstitialAd mInterstitialAd = null;
    private InterstitialVideoAd mInterstitialVideoAd = null;

    /**
     * Set only by init when privacy was agreed; initAd reads it so the ad manager is not
     * initialized a second time.
     */
    private boolean mAdInit = false;

    public VivoHelper() {
        mInstance = this;
    }

    @Override
    public void onCreate(Activity activity, ILUListener listener) {
        super.onCreate(activity, listener);
        // The content frame is read from mActivity, so this line depends on the base onCreate
        // having run first.
        mRoot = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public void onBackPressed() {
        if (mActivity == null) {
            return;
        }

        // The SDK shows the exit prompt; only a confirm finishes the activity, and a cancel leaves
        // it running.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                mActivity.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the banner and native wrappers get a teardown call here; the other wrappers are
        // left as they are.
        if (mBannerAd != null) {
            mBannerAd.onDestroy();
        }
        if (mNativeAd != null) {
            mNativeAd.onDestroy();
        }
    }

    @Override
    public void onNewIntent(Intent data) {
        // A null intent gives a null extra, and the check below then skips the callback.
        String extraStr = data != null ? data.getStringExtra("fromPackage") : null;
        String VIVO_GAME_CENTER = "com.vivo.game";
        if (data != null && VIVO_GAME_CENTER.equals(extraStr)) {
            //来自游戏中心的启动
            mListener.onLaunchFromGameCenter();
        }
    }

    @Override
    public void init(Context context,boolean privacyAgreed) {
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(privacyAgreed);
        // The union SDK is always initialized, with the privacy flag passed through; the ad
        // manager below is started only with consent, and the cast requires context to be an
        // Application instance, otherwise a ClassCastException is thrown.
        VivoUnionSDK.initSdk(context,AppUtil.getRes(context).getString(R.string.app_id),false,configInfo);
        if (privacyAgreed == true){
            mAdInit = true;
            VivoAdManager.getInstance().init((Application) context,AppUtil.getRes(context).getString(R.string.media_id));
        }
    }

    @Override
    public void initUnion(Activity activity,boolean privacyAgreed, final IInitUnionCallback callback) {
        // Without an activity nothing is registered and the callback is never called.
        if (activity == null) {
            return;
        }
        if (privacyAgreed == true){
            VivoUnionSDK.onPrivacyAgreed(activity);
        }
        // Login success and login cancel both complete the callback, so the caller continues
        // either way; logout only logs. The callback is registered before login is called.
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String username, String openId, String authToken) {
                Log.e(TAG, "onVivoAccountLogin");
                if (callback != null){
                    callback.onComplete();  //VIVO登录成功回调
                }
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.e(TAG, "onVivoAccountLogout");
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.e(TAG, "onVivoAccountLoginCancel");
                if (callback != null){
                    callback.onComplete(); //VIVO取消登录回调
                }
            }
        });
        VivoUnionSDK.login(activity);
        // The real-name result is only logged and does not affect the callback.
        VivoUnionSDK.getRealNameInfo(activity,new VivoRealNameInfoCallback(){
            @Override
            public void onGetRealNameInfoFailed() {
                Log.e(TAG, "onGetRealNameInfoFailed");
            }

            @Override
            public void onGetRealNameInfoSucc(boolean b, int i) {
                Log.e(TAG, "onGetRealNameInfoSucc");
            }
        });


    }

    @Override
    public void initAd() {
        super.initAd();
        // Covers the case where privacy was not agreed during init: the ad manager is then
        // initialized here with the activity's application and the same media id.
        if (mAdInit == false){
            VivoAdManager.getInstance().init(mActivity.getApplication(),AppUtil.getRes(mActivity).getString(R.string.media_id));
        }
        // Each wrapper gets its own config slot and this helper as its listener, so all of its
        // events return through the onAd methods below.
        mSplashAd = new SplashAd(mActivity, AdConfig.getInstance().splashAd, this);
        mBannerAd = new BannerAd(mActivity, AdConfig.getInstance().bannerAd, this);
        mVideoAd = new VideoAd(mActivity, AdConfig.getInstance().videoAd, this);
        mNativeAd = new NativeAd(mActivity, AdConfig.getInstance().nativeAd, this);
        mInterstitialAd = new InterstitialAd(mActivity, AdConfig.getInstance().interstitialAd, this);
        mInterstitialVideoAd = new InterstitialVideoAd(mActivity, AdConfig.getInstance().interstitialVideoAd, this);
    }

    private static boolean isVivoPhone() {
        if (TextUtils.isEmpty(Build.MANUFACTURER)) {
            return false;
        }
        return Build.MANUFACTURER.toLowerCase().contains("bbk") || Build.MANUFACTURER.toLowerCase().startsWith("vivo");
    }

    @Override
    public void goGameCenter() {
        String pkgName = AppUtil.getRes(mActivity).getString(R.string.application_id);
        String openGameUri = "vivogame://game.vivo.com/openjump?j_type=1&pkgName=" +
                pkgName + "&t_from=Privilege_" + pkgName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(openGameUri));
        intent.putExtra("privilege_start_uri", "rq://" + pkgName);
        mActivity.startActivity(intent);
    }

    @Override
    public void goGameComment() {
        String pkgName = AppUtil.getRes(mActivity).getString(R.string.application_id);
        String openGameUri = "vivogame://game.vivo.com/openjump?j_type=1&pkgName=" +
                pkgName + "&t_from=Privilege_" + pkgName;
        int random = (int) (Math.random() * 100);
        boolean needComment = random < 100;
        String marketUri = "market://details?id=" + pkgName + "&th_name=need_comment";
        // The URI and the target package are chosen by the same flag, so the market URI goes to
        // com.bbk.appstore and the game URI goes to com.vivo.game.
        Uri uri = Uri.parse(needComment ? marketUri : openGameUri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(needComment ? "com.bbk.appstore" : "com.vivo.game");
        mActivity.startActivity(intent);
    }

    @Override
    public void showVideo() {
        if (mVideoAd != null) {
            mVideoAd.show();
        }
    }

    @Override
    public void showBanner(int pos) {
        // pos is not used; the banner wrapper decides its own placement.
        if (mBannerAd != null) {
            mBannerAd.show();
        }
    }

    @Override
    public void hideBanner() {
        if (mBannerAd != null) {
            mBannerAd.hide();
        }

    }

    @Override
    public void showOptimizedInter() {
        // Tries native first, then interstitial video, then plain interstitial; if none is ready,
        // nothing is shown.
        if (mNativeAd != null && mNativeAd.isReady()) {
            mNativeAd.show();
        } else if (mInterstitialVideoAd != null && mInterstitialVideoAd.isReady()) {
            mInterstitialVideoAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void showVideoInterstitial() {
        if (mInterstitialVideoAd != null) {
            mInterstitialVideoAd.show();
        }
    }

    @Override
    public void showSplash() {
        // A ready native ad takes priority over the splash ad; if neither is ready, the call does
        // nothing.
        if (mNativeAd != null && mNativeAd.isReady()) {
            mNativeAd.show();
        } else if (mSplashAd != null && mSplashAd.isReady()) {
            mSplashAd.show();
        }
    }


    @Override
    public void showHotSplash() {
        //热启动开屏
        showSplash();
    }

    @Override
    public void showNative() {
        //原生广告手动调用
        if (mNativeAd != null) {
            mNativeAd.show();
        }
    }

    @Override
    public String[] getPermissions() {
        // An empty array means this channel asks for no extra runtime permissions.
        return new String[]{};
    }

    @Override
    public void onAdLoad(String posId) {
        // Wrapper events are passed on one to one under the listener's names, so load maps to load
        // start and ready maps to load success.
        mListener.onAdLoadStart(posId);
    }

    @Override
    public void onAdReady(String posId) {
        mListener.onAdLoadSuccess(posId);
    }

    @Override
    public void onAdShow(String posId) {
        mListener.onAdShow(posId);
    }

    @Override
    public void onAdShowEnd(String posId) {
        mListener.onAdShowEnd(posId);
    }

    @Override
    public void onAdFailed(String posId, String msg) {
        // The failure message is dropped; only the position id reaches the listener.
        mListener.onAdLoadFailed(posId);
    }

    @Override
    public void onAdClick(String posId) {
        mListener.onAdClick(posId);
    }

    @Override
    public void onAdClose(String posId) {
        mListener.onAdClose(posId);
    }
}
