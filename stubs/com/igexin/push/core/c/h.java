/*
 * Stand-in for an internal of the Getui push SDK: puts values into a task's store by key, the
 * ones passed through access$1200 encrypted first.
 */
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

import java.util.Map;

public class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    static void access$800(h owner, Map<Integer, Object> store, int key, String value) {
        store.put(key, value);
    }

    static void access$900(h owner, Map<Integer, Object> store, int key, byte[] value) {
        store.put(key, value);
    }

    static byte[] access$1200(h owner, String value) {
        return EncryptUtils.getBytesEncrypted(value.getBytes());
    }

    // Called once the values are in place; the stand-in has nothing to save them to.
    void f() {
    }
}
