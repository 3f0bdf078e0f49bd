/*
 * Runnable that makes the LightView's scroller animate from its current position to the view's
 * targetPos.
 */
package net.lorrivel;

import com.milenex.flashlightsdk.view.LightView;

public class LevelNotifier implements Runnable {
    final LightView lightView;
    public LevelNotifier(LightView lightView) {
        this.lightView = lightView;
    }
    @Override
    public void run() {
        LightView.getScroller(lightView).animateTo(LightView.getCurrentPos(lightView), lightView.targetPos);
    }
}
