/*
 * Moves a float from a start value to a target at a fixed speed of 350 dp per second, converted to
 * pixels, and reports each step to its listener. animateTo sets the direction and runs the first
 * step at once. Each later step is posted 16 ms after the one before through a shared
 * AnimationHandler. The run ends with onComplete once the value reaches or passes the target, and
 * the value is then set exactly to the target.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class FloatAnimator implements Runnable {
    private float current;
    private float target;
    private float velocity;
    private final float baseDp;
    private boolean running;
    private float speedPx;

    private AnimationListener listener;

    private static final Handler handler = new AnimationHandler();

    public FloatAnimator(Context context) {
        baseDp = 350;
        // Example: at density 2, 350 × 2 + 0.5 = 700.5, which truncates to 700 pixels per second.
        speedPx = (int) ((baseDp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    private void stop() {
        running = false;
    }

    private void postFrame(Runnable r) {
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = r;
        handler.sendMessageDelayed(msg, 16);
    }

    public void animateTo(float src, float dst) {
        running = true;
        velocity = src > dst ? -speedPx : speedPx;
        current = src;
        target = dst;
        run();
    }

    public void setListener(AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        // approximately per-frame
        current += velocity * 16 /1000;

        if (velocity < 0) {
            if (current <= target) {
                stop();
                current = target;
                if (listener != null) {
                    listener.onComplete(current);
                }
                return;
            }
        } else if (current >= target) {
            stop();
            current = target;
            if (listener != null) {
                listener.onComplete(current);
            }
            return;
        }

        if (listener != null) {
            listener.onProgress(current);
        }
        postFrame(this);
    }
}
