/*
 * Checks the remote config fetch that runs at app start and in AdSdkInitializer.showLaunchAd, and
 * the launch asset it preloads. Progress is seen through the event names collected in
 * FirebaseAnalytics.EVENTS. Config values arrive through ConfigCallback into loaded. The preloaded
 * asset is kept in the cache's "source" folder under its md5 name. Tests point the fetch at
 * another file through the RemoteConfigManager.FILE_PROPERTY system property, and tearDown clears
 * it.
 */
package net.lorrivel;

import com.google.firebase.analytics.FirebaseAnalytics;

import darklight.flashlightled.freecompassway.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 12 and 17: the remote config fetch and the launch-asset preload of showLaunchAd. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private AppHost host;
    /**
     * Every value passed to the callback, in the order it arrived.
     */
    private final List<String> loaded = new ArrayList<>();
    private final ConfigCallback callback = new ConfigCallback() {
        @Override
        public void onConfigLoaded(String config) {
            loaded.add(config);
        }
    };

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // Without this, a path set by one test would still be in force for the next.
        System.clearProperty(RemoteConfigManager.FILE_PROPERTY);
    }

    /**
     * The appended space makes a name count only where a space follows it, so a name does not
     * match a longer one that starts with it.
     */
    private boolean logged(String event) {
        return FirebaseAnalytics.EVENTS.contains(event + " ");
    }

    @Test
    public void appStartFetchesConfigAndHandsInnerToAdManager() throws Exception {
        host.launch();
        assertTrue(logged("Remote_Cfg_Req"));
        assertTrue(logged("Remote_Cfg_Success"));
        assertTrue(logged("Remote_Cfg_Parse_Success"));
        assertTrue(logged("Remote_Cfg_Inner_Success"));
        assertFalse(logged("Remote_Cfg_Parse_Failed"));
    }

    @Test
    public void configKeyValueGoesToCallbackOnlyForNonBlankKey() {
        // With the default file, the key "launch" yields "1".
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig("launch", callback, null));
        assertEquals(Arrays.asList("1"), loaded);
        // A blank key delivers nothing, so the list keeps its one entry.
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig(" ", callback, null));
        assertEquals(1, loaded.size());
    }

    @Test
    public void missingConfigFileTakesFailurePath() {
        // No file exists at this path, so the fetch fails before any parsing.
        System.setProperty(RemoteConfigManager.FILE_PROPERTY, "stubs/no-such-config.json");
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig("launch", callback, null));
        assertTrue(logged("Remote_Cfg_Failed"));
        assertFalse(logged("Remote_Cfg_Success"));
        assertFalse(logged("Remote_Cfg_Parse_Success"));
        assertTrue(loaded.isEmpty());
    }

    @Test
    public void blankInnerIsReportedAsMissingConfig() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        // The file parses, but its inner value is blank, so Remote_Cfg_Con_NULL is logged while
        // the "launch" value of "2" still reaches the callback.
        Files.write(file.toPath(), "{\"inner\": \"\", \"launch\": \"2\"}".getBytes("UTF-8"));
        System.setProperty(RemoteConfigManager.FILE_PROPERTY, file.getPath());
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig("launch", callback, null));
        assertTrue(logged("Remote_Cfg_Con_NULL"));
        assertFalse(logged("Remote_Cfg_Inner_Success"));
        assertEquals(Arrays.asList("2"), loaded);
    }

    @Test
    public void launchAssetIsReadThroughAssetStreamLoaderAndKept() throws Exception {
        // There is no key or callback, and the asset name is empty; the following lines expect the
        // asset named below to end up in the cache.
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig(null, null, ""));
        String asset = "rbvSqjcBH3Zud9DIdfaTng==.gif";
        // The kept copy lives at cacheDir/source/md5(asset name).
        File kept = new File(new File(host.app.getCacheDir(), "source"), Md5Helper.md5(asset));
        InputStream in = host.app.getAssets().open(asset);
        // available() sizes the buffer, and the assert checks that a single read filled all of it.
        byte[] expected = new byte[in.available()];
        assertEquals(expected.length, in.read(expected));
        in.close();
        assertArrayEquals(expected, Files.readAllBytes(kept.toPath()));
    }

    @Test
    public void missingLaunchAssetKeepsNothingAndStartGoesOn() {
        AdSdkInitializer.showLaunchAd(host.app, new LaunchAdConfig(null, null, "none.gif"));
        assertTrue(logged("Remote_Cfg_Success"));
        // listFiles returns null when the folder was never made, so both null and empty pass.
        File[] kept = new File(host.app.getCacheDir(), "source").listFiles();
        assertTrue(kept == null || kept.length == 0);
    }
}
