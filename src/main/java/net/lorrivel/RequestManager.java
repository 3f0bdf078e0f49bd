package net.lorrivel;

import android.content.Context;

/**
 * Starts load requests for local data (assets and local uris).
 */
public class RequestManager {
    private final Context context;

    private RequestManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public DrawableRequestBuilder load(String uri) {
        return new DrawableRequestBuilder(context, uri);
    }
}
