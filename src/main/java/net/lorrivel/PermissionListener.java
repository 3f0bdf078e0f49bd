package net.lorrivel;

/**
 * Result events from PermissionActivity. The shown implementations only log partial grants.
 */
public interface PermissionListener {


    void onPermissionGranted2();

    void onPermissionDenied2();


    void onIndividualPermissionGranted2(String[]grantedPermission);

    void onPermissionDeniedBySystem2();
}
