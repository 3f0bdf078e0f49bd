package net.lorrivel;

/**
 * Shared contract for each kind of permission PermissionHelper can route to. showDialog asks for a
 * prompt first where a handler supports one.
 */
public interface PermissionHandler {
    void requestPermission(boolean showDialog);
    boolean hasPermission();
}
