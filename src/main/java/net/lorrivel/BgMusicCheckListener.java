/*
 * Checkbox listener that copies the background-music choice into the fragment's bgMusicOn flag. It
 * stores the choice as 1 or 0 under BG_MUSIC, which onCreateView reads back with a default of 1.
 */
package net.lorrivel;

import android.widget.CompoundButton;

class BgMusicCheckListener implements CompoundButton.OnCheckedChangeListener {

    final FlashMainFragment fragment;

    BgMusicCheckListener(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.bgMusicOn = isChecked;
        UserConfig.saveInt(fragment.getActivity(), FlashlightConstants.BG_MUSIC, fragment.bgMusicOn ? 1 : 0);
        FlashlightLog.logDebug("bgMusic setOnCheckedChangeListener mIsBgMusicOn= " + fragment.bgMusicOn);
    }
}
