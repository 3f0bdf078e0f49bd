/*
 * Stand-in for the TalkingData analytics SDK (no server here): keeps each event and page visit in
 * EVENTS, in order, and logs it.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TCAgent {
    public static final List<String> EVENTS = new ArrayList<>();

    private static synchronized void record(String entry) {
        EVENTS.add(entry);
        Log.d("TCAgent", entry);
    }

    public static void init(Context context, String appId, String channel) {
        record("init " + appId + " " + channel);
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onEvent(Context context, String name) {
        record(name);
    }

    public static void onEvent(Context context, String name, String label) {
        record(name + " " + label);
    }

    public static void onPageStart(Context context, String page) {
        record("pageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        record("pageEnd " + page);
    }
}
