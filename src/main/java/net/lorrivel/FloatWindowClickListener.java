/*
 * Click handler for the floating-window box. It checks the overlay permission with a new
 * PermissionHelper that has no callback, and requests it when missing. Otherwise it tells
 * ScreenFilterService to enable the filter. A click that triggers a request does not enable the
 * filter, so a further click is needed after granting.
 */
package net.lorrivel;

import android.view.View;

import app.screenfilter.ScreenFilterService;

class FloatWindowClickListener implements View.OnClickListener {

    final FlashMainFragment fragment;

    FloatWindowClickListener(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PermissionHelper helper = new PermissionHelper(fragment.getActivity(), PermissionHelper.OVERLAY, null);
        FlashlightLog.logDebug("has float window permission: " + helper.hasPermission());
        if (!helper.hasPermission()) {
            helper.requestPermission(true);
        } else {
            ScreenFilterService.setFilterEnabled(AppContext.getInstance().getContext(), true);
        }
    }
}
