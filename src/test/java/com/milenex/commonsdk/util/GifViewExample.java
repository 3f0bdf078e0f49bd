package com.milenex.commonsdk.util;

import android.view.View;

import darklight.flashlightled.freecompassway.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The README's GifView example (not part of the test run): sets the placeholder gif
 * res/raw/gif_sample (40x20, three frames) on a GifView, measures it at 300 px wide and prints
 * the scale and height it computed (where Movie decodes it: scale 7.5, height 150).
 */
@RunWith(RobolectricTestRunner.class)
public class GifViewExample {

    @Test
    public void measureAtWidth() throws Exception {
        GifView view = new GifView(RuntimeEnvironment.getApplication());
        view.setGifResource(R.raw.gif_sample);
        if (read(view, "movie") == null) {
            System.out.println("GifView: android.graphics.Movie could not decode the gif here,"
                    + " so the view falls back to its minimum size");
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        System.out.println("GifView measured at width 300: scale " + read(view, "scale")
                + ", width " + view.getMeasuredWidth() + ", height " + view.getMeasuredHeight());
    }

    // scale and movie are private to GifView; the example only reads them.
    private static Object read(GifView view, String name) throws Exception {
        Field field = GifView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(view);
    }
}
