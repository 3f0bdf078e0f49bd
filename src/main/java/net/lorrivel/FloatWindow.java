/*
 * Manages one full-screen overlay window through WindowManager. init must run first, because it
 * fetches the WindowManager and builds the layout params that addView uses. addView and removeView
 * then attach and detach the view, and the attached flag keeps each from acting twice. The window
 * type comes from ApiLevelHelper, and the orientation is fixed to portrait.
 */
package net.lorrivel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    private View view;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    /**
     * True between a successful addView and the next removeView.
     */
    private boolean attached = false;

    /**
     * Only drops the reference and leaves the window attached. Call removeView first, since
     * removeView detaches the view held in this field.
     */
    public void releaseView() {
        this.view = null;
    }


    public void removeView() {
        // The flag is cleared before removing, so it is false even when removeView throws.
        if (!attached) return;
        attached = false;
        try {
            windowManager.removeView(view);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void init(Context context, boolean cancelable) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // The window type given here is replaced below.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, 7012640,
                PixelFormat.RGBA_8888);
        // Clearing FLAG_NOT_FOCUSABLE lets the window take focus and key input.
        if (!cancelable) {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        Logger.log("system api level = :"+Build.VERSION.SDK_INT);
        layoutParams.type = ApiLevelHelper.getOverlayWindowType();
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    public void addView(View view) {
        // A second addView while attached is ignored, even with a different view.
        if (attached) return;
        // Set before addView. If addView throws, the flag is cleared again, so a later addView
        // tries once more.
        attached = true;
        this.view = view;
        try {
            windowManager.addView(this.view, this.layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
            attached = false;
        }
    }
}
