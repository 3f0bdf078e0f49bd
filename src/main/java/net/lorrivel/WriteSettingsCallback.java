package net.lorrivel;

class WriteSettingsCallback implements LoadListener {
    final WriteSettingsPermissionHandler handler;

    WriteSettingsCallback(WriteSettingsPermissionHandler handler) {
        this.handler = handler;
    }

    /**
     * onFailed leads to the settings screen. onSuccess leaves things as they are.
     */
    @Override
    public void onFailed() {
        handler.openWriteSettings();
    }

    @Override
    public void onSuccess() {

    }
}
