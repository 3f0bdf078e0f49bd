/*
 * Stand-in for Firebase Cloud Messaging's topic subscription (no server here): register keeps
 * each topic in TOPICS, once, and logs it.
 */
package net.lorrivel;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Messenger {
    public static final List<String> TOPICS = new ArrayList<>();
    private static Messenger instance;

    public static synchronized Messenger getInstance() {
        if (instance == null) {
            instance = new Messenger();
        }
        return instance;
    }

    public void register(String topic) {
        synchronized (TOPICS) {
            if (!TOPICS.contains(topic)) {
                TOPICS.add(topic);
            }
        }
        Log.d("Messenger", "register " + topic);
    }
}
