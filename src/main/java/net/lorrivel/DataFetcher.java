package net.lorrivel;

/**
 * Opens one piece of data (an asset or a local uri) for the launch-asset preload.
 */
public interface DataFetcher<T> {
    T loadData(Priority priority) throws Exception;

    /** Releases what loadData opened. */
    void cleanup();

    void cancel();

    /** A key that names the data, e.g. for its cache entry. */
    String getId();
}
