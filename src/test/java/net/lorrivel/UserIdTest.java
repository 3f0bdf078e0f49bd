/*
 * Checks that UserIdManager.getUserId first returns -1 and leaves DeviceIdTask to store the id in
 * the pref "pref_user_id", after which the same call returns the stored value.
 */
package net.lorrivel;

import android.provider.Settings;

import darklight.flashlightled.freecompassway.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** UserIdManager.getUserId and the background DeviceIdTask. */
@RunWith(RobolectricTestRunner.class)
public class UserIdTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    /** Asks for the id, then waits for DeviceIdTask to store it. */
    private int awaitUserId() throws InterruptedException {
        assertEquals(-1, UserIdManager.getUserId(host.app));
        // This polls every 50 ms, for 100 rounds or about 5 s at most, until the pref is set.
        for (int i = 0; i < 100 && PrefUtils.getInt(host.app, "pref_user_id", -1) < 0; i++) {
            Thread.sleep(50);
        }
        return UserIdManager.getUserId(host.app);
    }

    @Test
    public void getUserIdStoresHashAfterDeviceIdTask() throws Exception {
        int id = awaitUserId();
        // The id must fit in 0..65535.
        assertTrue(id >= 0 && id <= 65535);
    }

    @Test
    public void withoutAdIdTheAndroidIdIsHashedAndTheRangeCheckUsesIt() throws Exception {
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // md5("abc") = 900150983cd24fb0d6963f7d28e17f72
        int id = awaitUserId();
        // 0x9001 is the first four hex digits of that hash, 36865.
        assertEquals(0x9001, id);
        // 36865 / 65536 is about 0.5625, which lies between the 0.5 and 0.6 cases.
        assertTrue(UserIdManager.isUserIdInRange(host.app, 0.6f));
        assertFalse(UserIdManager.isUserIdInRange(host.app, 0.5f));
    }
}
