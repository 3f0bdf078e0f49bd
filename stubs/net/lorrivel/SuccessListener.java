/*
 * Stand-in for the remote config service's success listener: gets a successful task's result.
 */
package net.lorrivel;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
