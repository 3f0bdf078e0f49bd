/*
 * Stand-in for an internal of the Getui push SDK. Its key and cipher are not had here, so the
 * bytes come back as a copy, unchanged.
 */
package com.igexin.push.util;

public class EncryptUtils {
    public static byte[] getBytesEncrypted(byte[] data) {
        return data.clone();
    }
}
