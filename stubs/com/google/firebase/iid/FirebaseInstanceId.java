/*
 * Stand-in for Firebase's instance id (no server here): t() makes a random id once and keeps it
 * in the app's preferences (the context that AppContext holds), so later calls give the same id.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import net.lorrivel.AppContext;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String t() {
        SharedPreferences prefs = AppContext.getInstance().getContext()
                .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
