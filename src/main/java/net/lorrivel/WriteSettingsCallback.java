package net.lorrivel;

class WriteSettingsCallback implements LoadListener {
    final WriteSettingsPermissionHandler handler;

    WriteSettingsCallback(WriteSettingsPermissionHandler handler) {
        this.handler = handler;
    }

    /**
     * onConfirm leads to the settings screen. onCancel leaves things as they are.
     */
    @Override
    public void onConfirm() {
        handler.openWriteSettings();
    }

    @Override
    public void onCancel() {

    }
}
