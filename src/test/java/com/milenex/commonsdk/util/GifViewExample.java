package com.milenex.commonsdk.util;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.view.View;

import darklight.flashlightled.freecompassway.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The README's GifView example (not part of the test run): sets the placeholder gif
 * res/raw/gif_sample (40x20, three frames) on a GifView, measures it at 300 px wide and prints
 * the scale and size that GifView computed (scale 7.5, 300 x 150).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GifViewExample.ShadowMovie.class)
public class GifViewExample {

    @Test
    public void measureAtWidth() throws Exception {
        GifView view = new GifView(RuntimeEnvironment.getApplication());
        view.setGifResource(R.raw.gif_sample);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        System.out.println("GifView measured at width 300: scale " + read(view, "scale")
                + ", width " + view.getMeasuredWidth() + ", height " + view.getMeasuredHeight());
    }

    // scale is private to GifView, delays to the GIF library stand-in; the example only reads them.
    private static Object read(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Stands in for the platform's GIF decoder behind android.graphics.Movie, which Robolectric
     * lacks: it reads the size from the GIF's header and the frame delays as the GIF library
     * stand-in reads them, and draws a plain filled rectangle of the GIF's size.
     */
    @Implements(Movie.class)
    public static class ShadowMovie {
        private int width;
        private int height;
        private int duration;

        @Implementation
        protected static Movie decodeStream(InputStream stream) throws Exception {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = stream.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            byte[] b = buffer.toByteArray();
            if (b.length < 10 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') {
                return null;
            }
            Movie movie = ReflectionHelpers.callConstructor(Movie.class,
                    ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            shadow.width = (b[6] & 0xFF) | (b[7] & 0xFF) << 8;
            shadow.height = (b[8] & 0xFF) | (b[9] & 0xFF) << 8;
            try {
                for (Object delay : (List<?>) read(new GifDrawable(new ByteArrayInputStream(b)), "delays")) {
                    shadow.duration += (Integer) delay;
                }
            } catch (IOException e) {
                shadow.duration = 0;
            }
            return movie;
        }

        @Implementation
        protected int width() {
            return width;
        }

        @Implementation
        protected int height() {
            return height;
        }

        @Implementation
        protected int duration() {
            return duration;
        }

        @Implementation
        protected boolean setTime(int time) {
            return true;
        }

        @Implementation
        protected void draw(Canvas canvas, float x, float y) {
            Paint paint = new Paint();
            paint.setColor(0xFFFF9800);
            canvas.drawRect(x, y, x + width, y + height, paint);
        }
    }
}
