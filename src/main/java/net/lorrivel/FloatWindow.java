package net.lorrivel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Wraps one view added straight to the WindowManager. The attached flag stops a double add and a
 * double remove.
 */
public class FloatWindow {

    private View view;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private boolean attached = false;

    /**
     * Only drops the reference and does not detach. Call removeView first.
     */
    public void releaseView() {
        this.view = null;
    }


    public void removeView() {
        if (!attached) return;
        // Cleared before removing, so a removal that fails is not tried again. The exception is
        // only logged.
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
        // Width and height of -1 mean MATCH_PARENT. The window type given here is replaced below.
        layoutParams = new WindowManager.LayoutParams(-1, -1, 2010, 7012640, 1);
        if (!cancelable) {
            layoutParams.flags &= ~8;
        }

        Logger.log("system api level = :"+Build.VERSION.SDK_INT);
        // The window type depends on the API level and comes from ApiLevelHelper.
        layoutParams.type = ApiLevelHelper.getSdkLevel();
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    public void addView(View view) {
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
