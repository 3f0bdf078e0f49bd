package net.lorrivel;

/**
 * Contract for something that can be run and that reports whether it is available.
 */
public interface PermissionController {
    void execute();
    boolean isAvailable();

}
