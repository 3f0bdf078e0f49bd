/*
 * Copies the bytes behind one local uri into the app cache folder when the SOURCE disk-cache
 * strategy is set. The uri prefix picks the fetcher, and its id, hashed with md5, names the file
 * under cache/source. The copy runs during the diskCacheStrategy call itself and is skipped when
 * that file already exists.
 */
package net.lorrivel;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A load request for one local uri. Asset uris (file:///android_asset/…) are read through
 * AssetStreamLoader, other uris through ContentUriFetcher. Setting DiskCacheStrategy.SOURCE
 * reads the data at once and keeps its bytes in the cache folder, named by the md5 of its id.
 */
public class DrawableRequestBuilder {
    private static final String TAG = "DrawableRequest";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private final Context context;
    private final String uri;

    DrawableRequestBuilder(Context context, String uri) {
        this.context = context;
        this.uri = uri;
    }

    public DrawableRequestBuilder asDrawable() {
        return this;
    }

    public DrawableRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        if (strategy == DiskCacheStrategy.SOURCE) {
            keepSource();
        }
        return this;
    }

    private DataFetcher fetcher() {
        if (uri.startsWith(ASSET_PREFIX)) {
            return new AssetStreamLoader(context.getAssets(), uri.substring(ASSET_PREFIX.length()));
        }
        return new ContentUriFetcher(context, Uri.parse(uri));
    }

    private void keepSource() {
        DataFetcher fetcher = fetcher();
        File dir = new File(context.getCacheDir(), "source");
        File file = new File(dir, Md5Helper.md5(fetcher.getId()));
        // An existing file counts as already kept, so the data is not read again.
        if (file.exists()) {
            return;
        }
        try {
            InputStream in = (InputStream) fetcher.loadData(Priority.NORMAL);
            dir.mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            Log.d(TAG, "source kept: " + fetcher.getId());
        } catch (Exception e) {
            // Deletes a partial copy, because the exists check above would otherwise skip every
            // later retry.
            file.delete();
            Log.e(TAG, "load failed: " + uri + " : " + e.getMessage());
        } finally {
            // Cleanup runs after both a finished and a failed copy.
            fetcher.cleanup();
        }
    }
}
