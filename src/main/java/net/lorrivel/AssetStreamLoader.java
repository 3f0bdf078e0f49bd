/*
 * Specialises AssetLoader so that the loaded value is an InputStream opened from the asset path.
 * Closing casts that value back and closes the stream. openStream and closeStream are protected
 * hooks that subclasses can override.
 */
package net.lorrivel;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamLoader extends AssetLoader {

    public AssetStreamLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    protected Object load(AssetManager assetManager, String path) throws IOException {
        return openStream(assetManager, path);
    }

    protected InputStream openStream(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    protected void close(Object value) throws IOException {
        // The cast assumes the value came from load; any other object throws ClassCastException.
        closeStream((InputStream) value);
    }

    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }
}
