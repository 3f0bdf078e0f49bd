package net.lorrivel;

/**
 * Receives a request's final outcome as one boolean, which is true when granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
