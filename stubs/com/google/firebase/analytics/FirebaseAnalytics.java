/*
 * Stand-in for Firebase Analytics (no server here): keeps each logged event name with its
 * "label" parameter in EVENTS, in order, and logs it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    public static final List<String> EVENTS = new ArrayList<>();
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String entry = name + " " + params.getString("label", "");
        synchronized (EVENTS) {
            EVENTS.add(entry);
        }
        Log.d("FirebaseAnalytics", entry);
    }
}
