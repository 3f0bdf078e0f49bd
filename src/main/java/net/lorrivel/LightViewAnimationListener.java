/*
 * Applies FloatAnimator steps to a LightView through its static accessors. Each progress step sets
 * the current position and the drag offset, then redraws. On completion, the drag is added into
 * the scroll offset, which keeps only its remainder within one tick width. The distance travelled
 * is turned into whole level steps, the level is moved and wrapped at both ends, and the level
 * listener is told.
 */
package net.lorrivel;

import com.milenex.flashlightsdk.view.LightView;

public class LightViewAnimationListener implements AnimationListener {
    final LightView lightView;

    public LightViewAnimationListener(LightView lightView) {
        this.lightView = lightView;
    }

    @Override
    public void onProgress(float current) {
        LightView.setCurrentPos(lightView, (int)current);
        LightView.setDragOffset(lightView, LightView.getCurrentPos(lightView));

        FlashlightLog.logDebug("onDraw posX animateProgress mTempMoveLineDetal="
                + LightView.getCurrentPos(lightView));

        lightView.invalidate();
    }

    @Override
    public void onComplete(float current) {
        LightView.setCurrentPos(lightView, (int)current);

        FlashlightLog.logDebug("onDraw posX animateComplete mTempMoveLineDetal="
                + LightView.getCurrentPos(lightView));

        int centerOffset = 0;
        LightView.setDragOffset(lightView, LightView.getCurrentPos(lightView));
        LightView.setCurrentPos(lightView, centerOffset);

        LightView.setScrollOffset(lightView,
                LightView.getScrollOffset(lightView) + LightView.getDragOffset(lightView));
        LightView.setDragOffset(lightView, 0);
        // The scroll offset keeps only its remainder within one tick. A tick width of 0 throws
        // ArithmeticException.
        LightView.setScrollOffset(lightView, LightView.getScrollOffset(lightView)
                % LightView.getTickWidth(lightView));

        // Integer division truncates toward zero, so a move shorter than one line gap changes no
        // level. Example: with a gap of 40, current 95 gives 2 steps and current -95 gives -2.
        int levelSteps = (int) current / LightView.getLineGap(lightView);

        if (levelSteps != 0) {
            FlashlightLog.logDebug("onDraw posX animateComplete before mCurrentLevel="
                    + LightView.getCurrentLevel(lightView) + " tmpLevel=" + levelSteps);
            // Steps are subtracted, so a positive move lowers the level. Wrapping jumps to the far
            // end however far past the end the level went: with 5 levels, level 1 minus 3 steps
            // gives -2, which becomes 4.
            LightView.setCurrentLevel(lightView,
                    LightView.getCurrentLevel(lightView) - levelSteps);

            if (LightView.getCurrentLevel(lightView) < 0) {
                LightView.setCurrentLevel(lightView, LightView.getLevelCount(lightView) - 1);
            } else if (LightView.getCurrentLevel(lightView) > LightView.getLevelCount(lightView) - 1) {
                LightView.setCurrentLevel(lightView, 0);
            }

            FlashlightLog.logDebug("onDraw posX animateComplete after mCurrentLevel="
                    + LightView.getCurrentLevel(lightView) + " tmpLevel=" + levelSteps);

            if (LightView.getLightLevelListener(lightView) != null) {
                LightView.getLightLevelListener(lightView).onLevelChanged(LightView.getCurrentLevel(lightView));
            }
        }

        lightView.invalidate();
    }
}
