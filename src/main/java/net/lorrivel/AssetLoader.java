/*
 * Implements DataFetcher by handing the opening and closing of an asset to the subclass's load and
 * close, with the asset path as its id.
 */
package net.lorrivel;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * Fetches an asset by its path; subclasses say how it is opened and closed.
 */
public abstract class AssetLoader<T> implements DataFetcher<T> {
    private final AssetManager assetManager;
    private final String path;
    private T data;

    public AssetLoader(AssetManager assetManager, String path) {
        this.assetManager = assetManager;
        this.path = path;
    }

    @Override
    public T loadData(Priority priority) throws IOException {
        // The result is stored so that cleanup can close it; if load throws, data keeps its
        // earlier value.
        data = load(assetManager, path);
        return data;
    }

    @Override
    public void cleanup() {
        // Nothing is closed if loadData was never called or returned null, and a failure to close
        // is only logged.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                Log.v("AssetLoader", "failed to close data", e);
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        return path;
    }

    protected abstract T load(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(T data) throws IOException;
}
