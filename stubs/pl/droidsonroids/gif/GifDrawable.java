// Stand-in for the GIF library's pl.droidsonroids.gif.GifDrawable (android-gif-drawable), whose
// decoder is native code that does not load under Robolectric. It reads the size and the frame
// delays from the GIF's own blocks and plays those frames on the main looper, but does not decode
// pixels: each frame is drawn as one solid dot whose place on a circle shows the frame number.
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable {
    /** A frame that gives no delay is shown this long, in ms. */
    private static final int DEFAULT_DELAY = 100;

    private final int width;
    private final int height;
    private final List<Integer> delays = new ArrayList<>();
    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    private int frame;
    private int loop;
    private int loopCount;
    /** Between start() and the last loop's end, unless stopped. */
    private boolean playing;

    public GifDrawable(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = stream.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        stream.close();
        byte[] b = buffer.toByteArray();
        if (b.length < 13 || b[0] != 'G' || b[1] != 'I' || b[2] != 'F') {
            throw new IOException("not a GIF");
        }
        width = u16(b, 6);
        height = u16(b, 8);
        int p = 13 + colorTable(b[10]);
        int delay = 0;
        while (p < b.length && b[p] != 0x3B) {
            if (b[p] == 0x21) {
                // Extension: a graphic control extension (0xF9) holds the next image's delay.
                if ((b[p + 1] & 0xFF) == 0xF9) {
                    delay = u16(b, p + 4) * 10;
                }
                p = skipSubBlocks(b, p + 2);
            } else if (b[p] == 0x2C) {
                // Image descriptor: one frame.
                delays.add(delay > 0 ? delay : DEFAULT_DELAY);
                delay = 0;
                p = skipSubBlocks(b, p + 10 + colorTable(b[p + 9]) + 1);
            } else {
                throw new IOException("bad GIF block at " + p);
            }
        }
        if (delays.isEmpty()) {
            throw new IOException("GIF without frames");
        }
        paint.setColor(0xFFFF9800);
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    private static int colorTable(byte flags) {
        return (flags & 0x80) != 0 ? 3 << ((flags & 7) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] b, int p) throws IOException {
        while (p < b.length && b[p] != 0) {
            p += (b[p] & 0xFF) + 1;
        }
        if (p >= b.length) {
            throw new IOException("truncated GIF");
        }
        return p + 1;
    }

    /** 0 plays without end. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.postDelayed(nextFrame, delays.get(frame));
        }
    }

    /** Goes back to the first frame and the first loop, and plays from there. */
    public void reset() {
        stop();
        frame = 0;
        loop = 0;
        invalidateSelf();
        start();
    }

    private void stop() {
        playing = false;
        handler.removeCallbacks(nextFrame);
    }

    private void advance() {
        // The host's windows never report themselves visible, so a view that has left its window
        // stands for the hidden view that stops the library's drawable.
        if (getCallback() instanceof View && !((View) getCallback()).isAttachedToWindow()) {
            stop();
            return;
        }
        if (frame < delays.size() - 1) {
            frame++;
        } else {
            int finished = loop++;
            if (loopCount != 0 && loop >= loopCount) {
                // The last loop stays on its last frame.
                playing = false;
            } else {
                frame = 0;
            }
            for (AnimationListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCompleted(finished);
            }
        }
        invalidateSelf();
        if (playing) {
            handler.postDelayed(nextFrame, delays.get(frame));
        }
    }

    /** Like the library's drawable, one that is hidden (e.g. its view detached) stops playing. */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (changed && !visible) {
            stop();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float radius = Math.min(r.width(), r.height()) / 2f;
        double angle = 2 * Math.PI * frame / delays.size();
        canvas.drawCircle(r.exactCenterX() + (float) Math.sin(angle) * radius * 0.6f,
                r.exactCenterY() - (float) Math.cos(angle) * radius * 0.6f, radius * 0.3f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
