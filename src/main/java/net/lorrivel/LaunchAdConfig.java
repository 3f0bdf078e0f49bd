package net.lorrivel;

/**
 * What AdSdkInitializer.showLaunchAd needs: the remote config key whose value goes to the
 * callback, and the launch asset to preload (blank for the built-in one).
 */
public class LaunchAdConfig {
    public final String configKey;
    public final ConfigCallback configCallback;
    public final String assetName;

    public LaunchAdConfig(String configKey, ConfigCallback configCallback, String assetName) {
        this.configKey = configKey;
        this.configCallback = configCallback;
        this.assetName = assetName;
    }
}
