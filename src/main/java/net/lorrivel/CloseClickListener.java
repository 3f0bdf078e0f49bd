package net.lorrivel;

import android.app.Activity;
import android.view.View;

/**
 * Navigation (back arrow) click of ResultActivity's toolbar: it closes the screen.
 */
public class CloseClickListener implements View.OnClickListener {

    final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
