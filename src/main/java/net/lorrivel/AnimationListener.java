/*
 * Receives each intermediate value of a FloatAnimator run, and the final value once the run
 * reaches its target.
 */
package net.lorrivel;

public interface AnimationListener {
    public void onProgress(float current);

    public void onComplete(float current);
}
