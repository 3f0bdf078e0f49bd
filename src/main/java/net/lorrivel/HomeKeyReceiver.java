/*
 * Receiver that FlashMainFragment registers to keep its flashOn flag and two checkboxes in step
 * with the torch. Steady on/off broadcasts set flashOn and then torchSwitch. Blink broadcasts
 * change flashOn and flashSwitch only when the state actually flips. System-dialog close events
 * return without action, whatever their reason.
 */
package net.lorrivel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class HomeKeyReceiver extends BroadcastReceiver {

    final FlashMainFragment fragment;
    String reasonKey;
    String homeKeyValue;
    String recentAppsValue;

    HomeKeyReceiver(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
        reasonKey = "reason";
        homeKeyValue = "homekey";
        recentAppsValue = "recentapps";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(reasonKey);
            if (TextUtils.equals(reason, homeKeyValue)) {
                return;
            }

            if (TextUtils.equals(reason, recentAppsValue)) {
                return;
            }
            return;
        }

        if (action.equals(FlashlightConstants.MESSAGE_FLASHLIGHT_ON)) {
            FlashlightLog.logDebug("mHomeKeyEventReceiver MESSAGE_FLASHLIGHT_ON");
            fragment.flashOn = true;
        } else if (action.equals(FlashlightConstants.MESSAGE_FLASHLIGHT_OFF)) {
            FlashlightLog.logDebug("mHomeKeyEventReceiver MESSAGE_FLASHLIGHT_OFFN");
            fragment.flashOn = false;
        } else if (action.equals(FlashlightConstants.FREQUENCY_LIGHT_ON)) {
            FlashlightLog.logError("FREQUENCY_LIGHT_ON mIsFlashLightOn: " + fragment.flashOn);
            // Skips the update when a blink step matches the current state, which avoids redundant
            // setChecked calls on every phase.
            if (fragment.flashOn) {
                return;
            }
            fragment.flashOn = true;
            fragment.flashSwitch.setChecked(true);
            return;
        } else if (action.equals(FlashlightConstants.FREQUENCY_LIGHT_OFF)) {
            FlashlightLog.logError("FREQUENCY_LIGHT_OFF mIsFlashLightOn: " + fragment.flashOn);
            if (!fragment.flashOn) {
                return;
            }
            fragment.flashOn = false;
            fragment.flashSwitch.setChecked(false);
            return;
        } else {
            return;
        }
        // Only the two steady-state branches reach here. If the checked state changes, setChecked
        // fires FlashCheckListener, which sets CameraService again and, when switching on, shows
        // the switch ad.
        fragment.torchSwitch.setChecked(fragment.flashOn);
    }
}
