package net.lorrivel;

/**
 * Receives the remote config value named by AdConfig3.configKey after a successful fetch.
 */
public interface ConfigCallback {
    void onConfigLoaded(String config);
}
