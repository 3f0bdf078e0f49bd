/*
 * Main screen: shows FlashMainFragment in a full-screen window without a title, scaling the layout
 * against a 720 by 1280 pixel design size. On creation it also starts the startup helper and shows
 * a cached "switch" ad. Page tracking starts in onResume and ends in onPause. Back needs two
 * presses within two seconds to leave.
 */
package app.main;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import darklight.flashlightled.freecompassway.R;

import net.lorrivel.AdConfigBuilder;
import net.lorrivel.AdManager;
import net.lorrivel.FlashMainFragment;
import net.lorrivel.PageTracker;
import net.lorrivel.ScreenAdapter;
import net.lorrivel.StartupHelper;
import net.lorrivel.StatusBarUtil;

public class MainActivity extends Activity {

    FragmentManager fragmentManager;
    FlashMainFragment fragment;
    /**
     * Starting at 0 means the first back press always shows the toast, since the current time
     * minus 0 far exceeds 2000 ms.
     */
    private long lastBackPressTime = 0;

    private void loadSwitchAd() {
        AdManager.getInstance(this).checkCacheAndShow("switch",
                new AdConfigBuilder().setActivity(this).build());
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Presses at t and t+1500 ms: the second is within 2000, so the activity closes; a second
        // press at t+2500 instead shows the toast again and restarts the window.
        if (now - lastBackPressTime > 2 * 1000) {
            Toast.makeText(getApplicationContext(), getString(R.string.av), Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
            fragment.onStartEvent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView; calling it after content is set throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.getInstance().setFullScreen(this, true);
        fragmentManager = getFragmentManager();
        int widthPx = 720;
        int heightPx = 1280;
        // The design size is set before the layout is inflated, and adaptActivity runs only after
        // setContentView so the views exist.
        ScreenAdapter.init(this, false, widthPx, heightPx);
        setContentView(R.layout.a1);
        ScreenAdapter.adaptActivity(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment = new FlashMainFragment();
        fragmentTransaction.add(R.id.bm, fragment);
        fragmentTransaction.commit();
        StartupHelper.start(getApplicationContext());
        loadSwitchAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.getInstance(this).onPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.getInstance(this).onPageStart(this);
    }
}
