package net.lorrivel;

/**
 * Outcome of a DialogHelper prompt: each of its two buttons reports one of these.
 */
public interface LoadListener {
    void onConfirm();

    void onCancel();
}
