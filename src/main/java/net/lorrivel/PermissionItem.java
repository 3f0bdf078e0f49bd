package net.lorrivel;

/**
 * Pairs a request code, which also picks the handler in PermissionHelper, with the permission
 * names to ask for.
 */
public class PermissionItem {
    public int code;
    public String[] permissions;

    public PermissionItem(int code, String[] permissions) {
        this.code = code;
        this.permissions = permissions;
    }
}
