package darklight.flashlightled.freecompassway;

import android.app.Application;

import net.lorrivel.AdSdkInitializer;
import net.lorrivel.AppContext;

import app.main.MainActivity;

/**
 * Sets up AppContext before any screen or service runs: MainActivity is the activity that
 * CameraService brings forward, and the app icon is the notification's icon.
 */
public class App extends Application {
    private static App instance;

    public static App getOrCreateInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.getInstance().init(this);
        AppContext.getInstance().setTarget(MainActivity.class, R.drawable.ic_launcher);
        AdSdkInitializer.initAnalytics(this, getString(R.string.td_app_id),
                getString(R.string.td_channel), getString(R.string.crash_report_id));
    }
}
