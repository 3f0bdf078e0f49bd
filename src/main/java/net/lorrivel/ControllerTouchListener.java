/*
 * Turns the screen filter off when a touch on the view ends, by calling
 * ScreenFilterService.setFilterEnabled with the service's application context. Returning false
 * leaves the touch unconsumed.
 */
package net.lorrivel;

import android.view.MotionEvent;
import android.view.View;

import app.screenfilter.ScreenFilterService;

public class ControllerTouchListener implements View.OnTouchListener {

    final ScreenFilterService controller;

    public ControllerTouchListener(ScreenFilterService controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_UP) {
            ScreenFilterService.setFilterEnabled(controller.getApplicationContext(), false);
        }
        return false;
    }
}
