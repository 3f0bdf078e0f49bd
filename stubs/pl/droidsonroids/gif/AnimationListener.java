// Stand-in for the GIF library's pl.droidsonroids.gif.AnimationListener (android-gif-drawable).
package pl.droidsonroids.gif;

/**
 * Told by GifDrawable each time the animation finishes a loop.
 */
public interface AnimationListener {
    /**
     * @param loopNumber the 0-based number of the loop that has just finished
     */
    void onAnimationCompleted(int loopNumber);
}
