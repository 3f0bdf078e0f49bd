/*
 * Base for fetchers that read a content uri through the ContentResolver. Subclasses open and close
 * the data, and this class keeps the last opened value so that cleanup can close it. The uri
 * string serves as the id, and cancel does nothing.
 */
package net.lorrivel;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private final Context context;
    private final Uri uri;
    private T data;

    public LocalUriFetcher(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public final T loadData(Priority priority) throws FileNotFoundException {
        ContentResolver contentResolver = context.getContentResolver();
        T data = openData(uri, contentResolver);
        this.data = data;
        return data;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                if (Log.isLoggable("LocalUriFetcher", Log.VERBOSE)) {
                    Log.v("LocalUriFetcher", "failed to close data", e);
                }
            }
        }
    }

    @Override
    public String getId() {
        return uri.toString();
    }

    protected abstract void closeData(T data) throws IOException;

    /**
     * Opens the data behind the given uri.
     */
    protected abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
