/*
 * Runs the Runnable carried by a message whose what is 1000, the code FloatAnimator posts its
 * frames with, and ignores other messages and null payloads.
 */
package net.lorrivel;

import android.os.Handler;
import android.os.Message;

class AnimationHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1000) {
            return;
        }
        Runnable r = (Runnable) msg.obj;
        if (r != null) {
            r.run();
        }
    }
}
