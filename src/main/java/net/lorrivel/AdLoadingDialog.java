/*
 * Shows a dialog that can't be cancelled and plays a GIF while an ad loads. The constructor builds
 * the dialog and inflates its content view. show() attaches that view, clears the window
 * background and restarts the GIF. The GIF's completion callback calls the listener set through
 * setListener. dismiss() only hides the dialog and calls no listener.
 */
package net.lorrivel;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import darklight.flashlightled.freecompassway.App;
import darklight.flashlightled.freecompassway.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AdLoadingDialog {
    static final String TAG = "foz";
    private Activity activity;
    private AlertDialog dialog;

    private View contentView;
    private GifImageView gifView;
    private GifDrawable gifDrawable;

    DismissListener listener;

    public AdLoadingDialog(Activity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity).create();
        // Neither touching outside nor the back key closes it, so it stays up until dismiss() is
        // called.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        contentView = LayoutInflater.from(App.getOrCreateInstance()).inflate(R.layout.am, null, false);
        initViews(contentView);
    }

    private void initViews(View contentView) {
        gifView = contentView.findViewById(R.id.ea);
        try {
            // If the asset can't be opened, gifDrawable stays null, and show() then shows the
            // dialog without any animation.
            gifDrawable = new GifDrawable(activity.getAssets().open("anim_ad_loading.gif"));
            gifDrawable.addAnimationListener(new LoadingAnimationCallback(this));  // set the ending frame callback
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (dialog != null && contentView != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null && contentView != null && !dialog.isShowing() && UserIdManager.isActivityAlive(activity)) {
            dialog.show();
            // The view is set after show(), because an AlertDialog installs its own layout when it
            // is first shown and would replace a view set earlier.
            dialog.setContentView(contentView);
            if (dialog.getWindow() != null) {
                dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }
            if (gifDrawable != null) {
                gifView.setImageDrawable(gifDrawable);
                // reset() rewinds to the first frame, so each show() replays from the start. The
                // loop count limits each playback to two loops.
                gifDrawable.reset();
                gifDrawable.setLoopCount(2);
                gifDrawable.start();
            }
        }
    }

    public void setListener(final DismissListener listener) {
        this.listener = listener;
    }
}
