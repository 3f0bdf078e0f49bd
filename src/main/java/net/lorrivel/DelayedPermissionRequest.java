/*
 * Runnable that FlashMainFragment posts 500 ms after creating its view, to ask for the camera
 * permission when it is missing.
 */
package net.lorrivel;

class DelayedPermissionRequest implements Runnable {
    final FlashMainFragment fragment;
    DelayedPermissionRequest(FlashMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.permissionHelper.requestPermission(true);
    }
}
