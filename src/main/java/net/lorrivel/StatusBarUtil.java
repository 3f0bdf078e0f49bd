/*
 * Singleton that switches an Activity window into and out of full screen by editing its layout
 * flags.
 */
package net.lorrivel;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.milenex.commonsdk.R;

public class StatusBarUtil {

    private static final StatusBarUtil INSTANCE = new StatusBarUtil();

    private static final int statusBarViewId = R.id.statusbarutil_fake_status_bar_view;

    private StatusBarUtil() {

    }

    public static StatusBarUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Turning full screen on sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS. Turning it off clears
     * only FLAG_FULLSCREEN and leaves FLAG_LAYOUT_NO_LIMITS as it was.
     */
    public void setFullScreen(Activity activity, boolean isFullScreen ) {
        Window win = activity.getWindow();
        if(isFullScreen){
            WindowManager.LayoutParams attr = win.getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // The attributes are written back with setAttributes, because changing the returned
            // flags alone does not update the window.
            win.setAttributes(attr);
            win.addFlags( WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }else {
            WindowManager.LayoutParams attr = win.getAttributes();
            attr.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            win.setAttributes(attr);
        }
    }


}
