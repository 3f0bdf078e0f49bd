package net.lorrivel;

/**
 * Outcomes PermissionActivity reports for one request: full grant, denial, partial grant with the
 * granted names, or denial by the system.
 */
public interface PermissionListener {


    void onPermissionGranted();

    void onPermissionDenied();


    void onIndividualPermissionGranted(String[]grantedPermission);

    void onPermissionDeniedBySystem();
}
