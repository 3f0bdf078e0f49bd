/*
 * Stand-in for the remote config service's failure listener: gets a failed task's exception.
 */
package net.lorrivel;

public interface ErrorListener {
    void onError(Exception e);
}
