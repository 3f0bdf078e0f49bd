/*
 * Click handler that forwards every click on its view to the owning activity's onAdClosed.
 */
package net.lorrivel;

import android.view.View;

class AdCloseClickListener implements View.OnClickListener {

    final NativeFullAdActivity activity;

    AdCloseClickListener(NativeFullAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAdClosed();
    }
}
