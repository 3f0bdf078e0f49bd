package net.lorrivel;

import android.view.View;

/**
 * Close button handler that leaves all closing work to the activity's onAdClosed.
 */
class CloseClickListener2 implements View.OnClickListener {

    final NativeFullAdActivity activity;

    CloseClickListener2(NativeFullAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAdClosed();
    }
}
