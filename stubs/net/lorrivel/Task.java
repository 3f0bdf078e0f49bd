/*
 * Stand-in for the remote config service's task: it is made complete, with a result or a
 * failure, and a listener added to it is called at once with that outcome.
 */
package net.lorrivel;

public class Task<T> {
    private final T result;
    private final Exception error;

    private Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    static <T> Task<T> complete(T result, Exception error) {
        return new Task<>(result, error);
    }

    public Task<T> addSuccessListener(SuccessListener<T> listener) {
        if (error == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addErrorListener(ErrorListener listener) {
        if (error != null) {
            listener.onError(error);
        }
        return this;
    }
}
