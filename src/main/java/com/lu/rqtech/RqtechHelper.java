/*
 * Player id storage. init reads "pid" from the private "rqtech" preferences, and on the first run
 * it makes a random UUID and saves it. Either way it hands the id to the listener at once, on the
 * calling thread.
 */
package com.lu.rqtech;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives the player id of this device: the stored one, or a new random one that is stored.
 */
public class RqtechHelper {

    public interface PidListener {
        void onPid(String pid);
    }

    public static void init(Context context, PidListener listener) {
        SharedPreferences prefs = context.getSharedPreferences("rqtech", Context.MODE_PRIVATE);
        String pid = prefs.getString("pid", null);
        // The id is made only when it is missing, so it stays the same across launches until the
        // app's data is cleared.
        if (pid == null) {
            pid = UUID.randomUUID().toString();
            prefs.edit().putString("pid", pid).apply();
        }
        listener.onPid(pid);
    }
}
