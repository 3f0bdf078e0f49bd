/*
 * Listener for the torch checkbox. It records the new state on the fragment, mirrors it to
 * flashSwitch and tells CameraService to switch the light. It then starts background music if
 * enabled, and when switching on asks the fragment to show the "switch" ad.
 */
package net.lorrivel;

import android.widget.CompoundButton;

import app.camera.CameraService;

class FlashCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FlashMainFragment fragment;

    FlashCheckListener(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.flashOn = checked;
        fragment.flashSwitch.setChecked(fragment.flashOn);
        CameraService.setFlashlightOn(AppContext.getInstance().getContext(), fragment.flashOn);
        fragment.playBgMusic();
        if (fragment.flashOn) {
            fragment.publishSwitch();
        }
    }
}
