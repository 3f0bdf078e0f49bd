package net.lorrivel;

import app.camera.CameraService;

/**
 * Each level change stores the level, possibly starts music, and passes the level to setLevel.
 */
class LightLevelHandler implements LevelListener {

    final FlashMainFragment fragment;

    LightLevelHandler(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLevelChanged(int level) {
        FlashlightLog.logDebug("onLevelChange level=" + level);
        fragment.lightLevel = level;
        fragment.playBgMusic();
        CameraService.setLevel(fragment.getActivity().getApplicationContext(), fragment.lightLevel);
    }
}
