package net.lorrivel;

import app.camera.CameraService;

/**
 * Each level change stores the level, possibly starts music, and passes the level to setZoom.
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
        CameraService.setZoom(fragment.getActivity().getApplicationContext(), fragment.lightLevel);
    }
}
