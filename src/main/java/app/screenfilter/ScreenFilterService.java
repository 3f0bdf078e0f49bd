/*
 * Shows or hides a ColorView overlay through a FloatWindow in response to a single action.
 * setFilterEnabled sends that action with an "enable" flag, and onStart adds the view when the
 * flag is true and removes it otherwise. The view and window are prepared in onCreate and released
 * in onDestroy, so commands act on the one view this service instance owns.
 */
package app.screenfilter;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import net.lorrivel.ColorView;
import net.lorrivel.ControllerTouchListener;
import net.lorrivel.FlashlightLog;
import net.lorrivel.FloatWindow;
import net.lorrivel.FlashlightConstants;

/**
 * 屏幕补光
 */
public class ScreenFilterService extends Service {

    /**
     * Initialized with the application context in onCreate before any add or remove request can
     * arrive.
     */
    private FloatWindow filterManager = new FloatWindow();
    private ColorView filterView;

    public static void setFilterEnabled(Context context, boolean enabled) {
        Intent intent = new Intent(context, ScreenFilterService.class);
        intent.setAction(FlashlightConstants.MESSAGE_ENABLE_SCREEN_LIGHT);
        // The literal key "enable" must match the one onStart reads; a missing extra reads as
        // false and removes the overlay.
        intent.putExtra("enable", enabled);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Built before the window is initialized; the touch listener also receives the service.
        filterView = new ColorView(this, this);
        filterView.setOnTouchListener(new ControllerTouchListener(this));
        filterManager.init(getApplicationContext(), true);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the window's view before the field is dropped, so no overlay outlives the
        // service.
        filterManager.releaseView();
        filterView = null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.isEmpty()) {
            return;
        }
        FlashlightLog.logDebug("ScreenFilterService onStart action=" + action);
        if (action.equals(FlashlightConstants.MESSAGE_ENABLE_SCREEN_LIGHT)) {
            boolean isEnable = intent.getBooleanExtra("enable", false);
            if (isEnable) {
                filterManager.addView(filterView);
            } else {
                filterManager.removeView();
            }
        }
    }
}
