/*
 * The Application stores itself in a static field and starts the plug-in with LUPlugin.init when
 * it is created. It also gives the game key-value storage in the private "game_data" preferences
 * file. saveData writes through apply, and the getData overloads read back booleans or strings.
 */
package com.lu.plugin.activity;

import android.app.Application;
import android.content.SharedPreferences;

import com.lu.plugin.LUPlugin;

/**
 * The game's Application: keeps the game's saved data and starts the plug-in.
 */
public class GameApplication extends Application {
    public static GameApplication mApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        LUPlugin.init(this);
    }

    private SharedPreferences getPrefs() {
        return getSharedPreferences("game_data", MODE_PRIVATE);
    }

    public boolean getData(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public String getData(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    /**
     * Booleans are kept as booleans, any other value as its text.
     */
    public void saveData(String key, Object value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value is stored as the text "null", and a number such as 5 comes back only as
            // "5" through getData(key, String).
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // value, so an immediate getData sees it.
        editor.apply();
    }
}
