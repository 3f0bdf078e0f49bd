/*
 * Tests that dragging a LightView settles on a level line and wraps past the ends of the level
 * range. Setup lays the view out at 320x80 in a real activity. Each drag is a down, a move and an
 * up, followed by two seconds of main-looper time. Every level the listener reports is collected
 * in order.
 */
package com.milenex.flashlightsdk.view;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LightViewTest {
    private final List<Integer> levels = new ArrayList<>();
    private LightView view;
    private int gap;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LightView(activity, null);
        activity.setContentView(view, new ViewGroup.LayoutParams(320, 80));
        // Idling the looper runs layout, so the view has its size before getLineGap is read.
        shadowOf(Looper.getMainLooper()).idle();
        view.setOnLightLevelChangeListener(levels::add);
        // gap is the pixel distance between neighbouring level lines, so the drags below are sized
        // in lines.
        gap = LightView.getLineGap(view);
    }

    @Test
    public void settlesOnTheNearestLineAndWrapsPastTheEnds() {
        view.setLightLevel(3);
        // A third of a line is less than half, so the view settles back on level 3 and the
        // listener is not called.
        drag(gap / 3);
        assertEquals(3, LightView.getCurrentLevel(view));
        assertTrue(levels.isEmpty());

        // Two thirds of a line to the left passes the halfway point, so the level moves from 3 up
        // to 4.
        drag(-(2 * gap / 3));
        assertEquals(4, LightView.getCurrentLevel(view));

        view.setLightLevel(1);
        // From level 1, three lines to the right goes past the low end and ends on 10.
        drag(3 * gap);
        assertEquals(10, LightView.getCurrentLevel(view));
        // Calls to setLightLevel are not reported, so only the two drag-driven changes reach the
        // listener.
        assertEquals(Arrays.asList(4, 10), levels);
    }

    // Down at the centre, a move and an up dx px away, then the frames of the settling animation.
    private void drag(int dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
