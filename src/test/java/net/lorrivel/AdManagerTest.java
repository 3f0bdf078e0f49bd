/*
 * Drives AdManager through JSON configs and checks how each slot's placements are routed to a
 * provider by priority and type. Events records every listener callback in order. setUp clears the
 * static singletons by reflection, so each test starts with no cached ads. Configs are built from
 * the slot and placement helpers. idle() drains the main looper so that asynchronous loads have
 * reported before any assertion.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milenex.inner.R;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AdManager.setConfig(json), then showAd / checkCacheAndShow route each slot's placements
 * to the network of their priority. Config keys are the encoded names the code gives.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Context app;
    private AdManager manager;

    /** Records what the app's listener is told. */
    static class Events extends AdListener {
        /**
         * Holds callback names in arrival order, with the ad id after "start" and the code after
         * "error". Tests compare whole lists, so both the order and the count of callbacks matter.
         */
        final List<String> log = new ArrayList<>();
        /**
         * Holds the last object handed to onAdLoaded. eachPriorityReachesItsNetwork checks its
         * class to see which network served the request.
         */
        Object loaded;

        @Override
        public void onLoadStart(String adId) {
            log.add("start " + adId);
        }

        @Override
        public <T> void onAdLoaded(T placement) {
            log.add("loaded");
            loaded = placement;
        }

        @Override
        public void onError(int code, String message) {
            log.add("error " + code);
        }

        @Override
        public <T> void onShown(T placement) {
            log.add("shown");
        }

        @Override
        public <T> void onCacheLoaded(T placement) {
            log.add("cached");
        }

        @Override
        public <T> void onNoCached(T placement) {
            log.add("nocached");
        }
    }

    @Before
    public void setUp() throws Exception {
        // These four classes keep static instances that hold loaded ads. Without nulling them, an
        // ad cached in one test would show up as "cached" in the next. Field.set(null, ...) works
        // here only because each instance field is static.
        for (Class<?> c : new Class<?>[]{AdManager.class, AdmobAdProvider.class, FacebookAdProvider.class, MintegralAdProvider.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        app = RuntimeEnvironment.getApplication();
        // getInstance is called after the reset, so it builds a new manager with no config.
        manager = AdManager.getInstance(app);
    }

    /**
     * Builds one placement object holding the ad id, priority and type under the keys the config
     * parser reads. For example, placement("i1", 1, 2) is served as a
     * com.facebook.ads.InterstitialAd, and placement("r0", 0, 4) as a RewardedVideoAd.
     */
    private static String placement(String adId, int priority, int type) {
        return "{\"PCMNyHJhAHc=\":\"" + adId + "\",\"/pPLi2RI2Bg=\":" + priority
                + ",\"InMzFKQNt8/X6PKgXMxYNQ==\":" + type + "}";
    }

    /**
     * Builds a named slot with its enabled flag and its placement array. Given no placements, the
     * array is empty, which showAd treats like a missing slot (error -6).
     */
    private static String slot(String name, boolean enabled, String... placements) {
        return "\"" + name + "\":{\"juC9SijFQjJbXT6JxjCHmA==\":" + enabled
                + ",\"JTOo1Zbzum8=\":[" + String.join(",", placements) + "]}";
    }

    /**
     * All slots go into a single setConfig call, so each test states its whole config at once.
     */
    private void setConfig(String... slots) {
        manager.setConfig("{\"2py5VCiQSw/dnR2Rc8Vvuw==\":{" + String.join(",", slots) + "}}");
    }

    /**
     * container and activity may be null and layoutId may be 0. Tests pass these empty values
     * where the flow under test must work without them.
     */
    private static AdConfig config(Events events, ViewGroup container, Activity activity, int layoutId) {
        return new AdConfigBuilder().setListener(events).setContainer(container).setActivity(activity)
                .setLayoutId(layoutId).build();
    }

    /**
     * Runs the queued main-looper tasks. Loads that report through the looper only reach Events
     * after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the title view that a native layout put into the container. The tests expect it to
     * hold the placement's ad id.
     */
    private static String title(ViewGroup container) {
        return ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString();
    }

    @Test
    public void enabledBannerSlotLoadsAndAttachesTheAdView() {
        // Priority 0 with type 1 yields a banner, which is attached to the container as an AdView.
        setConfig(slot("mainBottom", true, placement("main-bottom", 0, 1)));
        FrameLayout container = new FrameLayout(app);
        Events events = new Events();
        manager.showAd("mainBottom", config(events, container, null, 0));
        idle();

        assertEquals(Arrays.asList("nocached", "start main-bottom", "loaded"), events.log);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void failedPlacementFallsThroughToTheNextAndOnlyTheLastErrorIsReported() {
        // In "two", the placement with the empty id is tried first and fails without reaching the
        // listener, and "second" then loads. "one" has a single placement whose id is a space, so
        // its failure is the last one and is reported.
        setConfig(slot("two", true, placement("", 1, 1), placement("second", 0, 1)),
                slot("one", true, placement(" ", 2, 2)));
        FrameLayout container = new FrameLayout(app);
        Events events = new Events();
        manager.showAd("two", config(events, container, null, 0));
        idle();
        // The entry "start " is the prefix followed by the empty id.
        assertEquals(Arrays.asList("nocached", "start ", "start second", "loaded"), events.log);
        assertTrue(container.getChildAt(0) instanceof AdView);

        Events last = new Events();
        manager.showAd("one", config(last, null, null, 0));
        idle();
        // "start  " has two spaces: the prefix's plus the one-space id. Its failure surfaces as
        // error 1.
        assertEquals(Arrays.asList("nocached", "start  ", "error 1"), last.log);
    }

    /** The "switch" flow: pre-cache, a show without container, then the full-screen show. */
    @Test
    public void cachedNativeIsReportedThenShownOnlyIntoAContainer() {
        // Priority 1 with type 3 is a native ad served by FacebookAdProvider.
        setConfig(slot("switch", true, placement("switch-native", 1, 3)));
        Events precache = new Events();
        // With no container, checkCacheAndShow only loads the ad and keeps it in the cache.
        manager.checkCacheAndShow("switch", config(precache, null, null, 0));
        idle();
        assertEquals(Arrays.asList("nocached", "start switch-native", "loaded"), precache.log);

        Events check = new Events();
        manager.checkCacheAndShow("switch", config(check, null, null, 0));
        // The second check finds the cached ad and reports "cached" then "loaded" with no new load
        // start. It needs no idle() because nothing is queued.
        assertEquals(Arrays.asList("cached", "loaded"), check.log);

        Events noContainer = new Events();
        manager.showAd("switch", config(noContainer, null, null, 0));
        idle();
        // showAd without a container only reports "cached" and leaves the ad unused, so the
        // provider still has it ready.
        assertEquals(Arrays.asList("cached"), noContainer.log);
        assertTrue(FacebookAdProvider.getInstance(app).isAdReady("switch-native"));

        FrameLayout container = new FrameLayout(app);
        Events full = new Events();
        // With a container and the full layout, the cached native is inflated with its title set
        // to the ad id. Showing it uses it up, so isAdReady turns false.
        manager.showAd("switch", config(full, container, null, R.layout.layout_native_full_ad));
        assertEquals(Arrays.asList("cached", "shown"), full.log);
        assertEquals("switch-native", title(container));
        assertFalse(FacebookAdProvider.getInstance(app).isAdReady("switch-native"));
    }

    @Test
    public void missingConfigUnknownDisabledOrEmptySlotGiveMinusSixAndNoCached() {
        Events events = new Events();
        // This call comes before any setConfig, so it covers the missing-config case.
        manager.showAd("mainBottom", config(events, null, null, 0));
        // The next three calls cover an unknown slot, a disabled slot and a slot with no
        // placements. Every one of the four failures gives "error -6" then "nocached".
        setConfig(slot("off", false, placement("off", 0, 1)), slot("empty", true));
        manager.checkCacheAndShow("unknown", config(events, null, null, 0));
        manager.showAd("off", config(events, null, null, 0));
        manager.checkCacheAndShow("empty", config(events, null, null, 0));
        idle();

        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            expected.addAll(Arrays.asList("error -6", "nocached"));
        }
        assertEquals(expected, events.log);
    }

    @Test
    public void eachPriorityReachesItsNetwork() {
        // Covers type 2 at priorities 0, 1 and 2, plus type 4 at priority 0. Each case checks the
        // class passed to onAdLoaded, then which provider holds the id.
        setConfig(slot("p0", true, placement("i0", 0, 2)), slot("p1", true, placement("i1", 1, 2)),
                slot("p2", true, placement("i2", 2, 2)), slot("r0", true, placement("r0", 0, 4)));
        Object[][] cases = {
                {"p0", InterstitialAd.class}, {"p1", com.facebook.ads.InterstitialAd.class},
                {"p2", MoPubInterstitial.class}, {"r0", RewardedVideoAd.class}};
        for (Object[] c : cases) {
            Events events = new Events();
            manager.checkCacheAndShow((String) c[0], config(events, null, null, 0));
            idle();
            assertEquals(c[1], events.loaded.getClass());
        }
        assertTrue(AdmobAdProvider.getInstance(app).isAdReady("i0"));
        assertTrue(FacebookAdProvider.getInstance(app).isAdReady("i1"));
        assertTrue(MintegralAdProvider.getInstance(app).isAdReady("i2"));
        assertTrue(AdmobAdProvider.getInstance(app).isAdReady("r0"));
        // The negative checks show that an id is ready only in the provider its priority picked.
        assertFalse(AdmobAdProvider.getInstance(app).isAdReady("i1"));
        assertFalse(MintegralAdProvider.getInstance(app).isAdReady("i0"));
    }

    @Test
    public void aSecondRewardedRequestJoinsThePendingLoad() {
        setConfig(slot("reward", true, placement("reward-twice", 0, 4)));
        Events first = new Events();
        Events second = new Events();
        // Both requests are made before idle(), so the second one arrives while the first load is
        // still pending.
        manager.showAd("reward", config(first, null, null, 0));
        manager.showAd("reward", config(second, null, null, 0));
        idle();
        // A single show event, together with "loaded" reaching the second listener, shows the
        // second request joined the pending load instead of starting another.
        assertEquals(1, FirebaseAnalytics.EVENTS.stream().filter("AdmobshowRewardedAd reward-twice"::equals).count());
        assertTrue(second.log.contains("loaded"));
    }

    @Test
    public void aBannerSizedLikeAMediumRectangleIs250High() {
        // This banner placement carries an extra key holding the size string "300x250", on
        // priority 1.
        setConfig(slot("rect", true, "{\"PCMNyHJhAHc=\":\"fb-rect\",\"/pPLi2RI2Bg=\":1,"
                + "\"InMzFKQNt8/X6PKgXMxYNQ==\":1,\"WotbzttiQrk=\":\"300x250\"}"));
        FrameLayout container = new FrameLayout(app);
        manager.showAd("rect", config(new Events(), container, null, 0));
        idle();
        float density = app.getResources().getDisplayMetrics().density;
        // The child is a TextView whose minimum height is 250 dp converted to pixels. At density
        // 1.5 that is (int) 375.0 = 375.
        assertEquals((int) (250 * density), ((TextView) container.getChildAt(0)).getMinHeight());
    }

    /** Admob and MoPub natives render their texts into the container; MoPub needs the activity. */
    @Test
    public void admobAndMopubNativesRenderIntoTheContainer() {
        setConfig(slot("n0", true, placement("admob-native", 0, 3)),
                slot("n2", true, placement("mopub-native", 2, 3)));
        // A set-up Activity, which the priority-2 native needs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FrameLayout admob = new FrameLayout(app);
        Events admobEvents = new Events();
        manager.showAd("n0", config(admobEvents, admob, null, 0));
        idle();
        assertEquals(Arrays.asList("nocached", "start admob-native", "loaded", "shown"), admobEvents.log);
        assertEquals("admob-native", title(admob));

        FrameLayout mopub = new FrameLayout(activity);
        Events noActivity = new Events();
        // Without an activity in the config, the priority-2 native fails right after its load
        // start with error -14. No idle() is needed for these three entries.
        manager.showAd("n2", config(noActivity, mopub, null, 0));
        assertEquals(Arrays.asList("nocached", "start mopub-native", "error -14"), noActivity.log);

        Events mopubEvents = new Events();
        // The same container is reused, this time with the activity passed, so the native loads,
        // is shown and fills in its title.
        manager.showAd("n2", config(mopubEvents, mopub, activity, 0));
        idle();
        assertEquals(Arrays.asList("nocached", "start mopub-native", "loaded", "shown"), mopubEvents.log);
        assertEquals("mopub-native", title(mopub));
    }
}
