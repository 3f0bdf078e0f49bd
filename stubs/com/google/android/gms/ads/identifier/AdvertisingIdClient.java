/*
 * Stand-in for Play services' advertising id client: this host has no Play services, so the
 * lookup fails as it does on a device without them.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }

    public interface Info {
        String getId();
    }
}
