/*
 * Drives the blinking mode of FlashlightController on the controller's handler. The light
 * alternates, each phase lasting delayMillis, until the handler's messages are removed. Each step
 * broadcasts FREQUENCY_LIGHT_ON or FREQUENCY_LIGHT_OFF before touching the driver, so the
 * fragment's receiver can update flashSwitch.
 */
package net.lorrivel;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class FlashHandlerCallback implements Handler.Callback {

    final FlashlightController controller;
    FlashHandlerCallback(FlashlightController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A null driver means stop has run; returning without rescheduling ends the loop.
        if (controller.driver == null) {
            return false;
        }

        // 2: turn the light off, 1: turn it on; each step schedules the other one
        if (msg.what == 2) {
            AppContext.getInstance().getContext().sendBroadcast(new Intent(FlashlightConstants.FREQUENCY_LIGHT_OFF));
            controller.driver.turnOff();
            controller.handler.sendEmptyMessageDelayed(1, controller.delayMillis);
            return false;
        }

        if (msg.what == 1) {
            AppContext.getInstance().getContext().sendBroadcast(new Intent(FlashlightConstants.FREQUENCY_LIGHT_ON));
            controller.driver.turnOn();
            controller.handler.sendEmptyMessageDelayed(2, controller.delayMillis);
        }
        return false;
    }
}
