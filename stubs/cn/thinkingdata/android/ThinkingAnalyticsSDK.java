package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ThinkingData's analytics SDK (not served here): one instance that keeps the login
 * id and the events it is given, and logs them; it sends nothing.
 */
public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalyticsSDK";
    private static ThinkingAnalyticsSDK sInstance = null;
    private String mLoginId = null;
    private final List<String> mEvents = new ArrayList<>();

    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId, String serverUrl) {
        // appId and serverUrl are ignored and one instance serves all calls, whereas
        // ThinkingData's SDK keeps an instance per app id.
        if (sInstance == null) {
            sInstance = new ThinkingAnalyticsSDK();
        }
        return sInstance;
    }

    public void login(String loginId) {
        mLoginId = loginId;
        Log.i(TAG, "login " + loginId);
    }

    public String getLoginId() {
        return mLoginId;
    }

    /** The events tracked so far, each as its name and its properties. */
    public List<String> getEvents() {
        return mEvents;
    }

    public void track(String eventName, JSONObject properties) {
        mEvents.add(eventName + " " + properties);
        Log.i(TAG, "track " + eventName + " " + properties);
    }
}
