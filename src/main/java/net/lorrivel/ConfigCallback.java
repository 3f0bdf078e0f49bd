package net.lorrivel;

/**
 * Receives the remote config value named by LaunchAdConfig.configKey after a successful fetch.
 */
public interface ConfigCallback {
    void onConfigLoaded(String config);
}
