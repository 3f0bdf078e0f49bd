package net.lorrivel;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A data fetcher that retrieves an {@link InputStream} for a local {@link android.net.Uri}.
 */
public class ContentUriFetcher extends LocalUriFetcher {

    public ContentUriFetcher(Context context, Uri uri) {
        super(context, uri);
    }

    /**
     * closeData casts back to InputStream, so openData must keep returning one.
     */
    @Override
    protected Object openData(Uri uri, ContentResolver contentResolver) throws
            FileNotFoundException {
        return openStream(uri, contentResolver);
    }

    /**
     * Opens a new InputStream for the given Uri.
     */
    protected InputStream openStream(Uri uri, ContentResolver contentResolver) throws
            FileNotFoundException {
        // Throws FileNotFoundException when the provider cannot open the uri.
        return contentResolver.openInputStream(uri);
    }

    @Override
    protected void closeData(Object data) throws IOException {
        closeStream((InputStream) data);
    }

    /**
     * Closes the given input stream.
     */
    protected void closeStream(InputStream inputStream) throws IOException {
        // Subclasses overriding openStream must return a stream this can close.
        inputStream.close();
    }
}
