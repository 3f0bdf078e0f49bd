/*
 * Main flashlight screen. It builds the view, wires the torch, light-level, music and overlay
 * controls to listener classes that write back into its package-private fields, and keeps the
 * camera, compass sensors, receiver and music player alive from onCreateView to onDestroy. With
 * the permission already held the camera starts at once; otherwise it starts through
 * FlashPermissionCallback and previewCamera on grant. The preview surface is set in previewCamera
 * and in PreviewSurfaceCallback.surfaceCreated. Switching the torch on shows the "switch" ad,
 * whose callbacks show adHelper and then open SwitchActivity.
 */
package net.lorrivel;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.milenex.flashlightsdk.view.LightView;

import darklight.flashlightled.freecompassway.R;

import java.io.IOException;

import app.camera.CameraService;
import ui.switcher.SwitchActivity;

public class FlashMainFragment extends Fragment {

    public void onStartEvent() {

    }

    /**
     * Loading dialog that SwitchCallback shows when the switch ad loads; it is created at the end
     * of onCreateView.
     */
    AdLoadingDialog adHelper;
    private ImageView logoView;
    CheckBox flashSwitch;
    /**
     * Torch state shared with FlashCheckListener and HomeKeyReceiver. onCreateView replaces the
     * initial true with the "flashlight_enable" preference, whose default is false.
     */
    boolean flashOn = true;
    /**
     * Passed to LightView and CameraService when the view is created, and updated by
     * LightLevelHandler.
     */
    int lightLevel = 3;
    private int defaultLevel = 1;
    private long lastTime = 0L;
    /**
     * Main-looper handler, used here to delay the permission request by 500 ms.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private LightView lightView;
    CheckBox torchSwitch;
    private CheckBox bgMusicCheck;
    private CheckBox floatWindowBox;
    private MediaPlayer bgMusicPlayer;
    /**
     * Replaced in onCreateView by the stored BG_MUSIC value and later by BgMusicCheckListener;
     * playBgMusic only starts music while it is true.
     */
    boolean bgMusicOn = true;

    private ViewGroup bottomContainer;
    private OrientationTracker orientationTracker;
    private SurfaceHolder surfaceHolder;
    PermissionHelper permissionHelper;
    private SurfaceView previewSurface;

    /**
     * Set when the permission is held at creation or granted later. FlashPermissionCallback acts
     * only on a false-to-true change, so previewCamera runs at most once from there.
     */
    boolean cameraGranted = false;
    RelativeLayout compassLayout;
    /**
     * Last angle the compass layout was rotated to; OrientationRotator compares each new heading
     * against it.
     */
    int compassAngle = 0;
    /**
     * Activity may be gone by the time this runs. The ad callback then leads on to
     * launchSwitchActivity.
     */
    final void publishSwitch() {
        if (getActivity() == null) {
            return;
        }
        // SwitchCallback reacts once the ad's cache has loaded, and uses adHelper at that point.
        AdManager.getInstance(getActivity()).showAd("switch", new AdConfigBuilder().setActivity(getActivity()).setListener(new SwitchCallback(this)).build());
    }

    /**
     * Starts the camera, then attaches the preview to this fragment's surface holder. The attach
     * is skipped while CameraService has no camera reference, and any exception is printed and
     * swallowed.
     */
    final void previewCamera() {
        CameraService.startCamera(AppContext.getInstance().getContext());
        try {
            FlashlightLog.logDebug("init camera surface");
            if (CameraService.cameraRef != null) {
                if (CameraService.cameraRef.get() != null) {
                    CameraService.cameraRef.get().setPreviewDisplay(surfaceHolder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same receiver instance is registered for all five filters, so the single
     * unregisterReceiver call removes every registration at once.
     */
    private BroadcastReceiver flashStateReceiver = new HomeKeyReceiver(this);

    private void registerReceivers(boolean register) {
        if (register) {
            getActivity().registerReceiver(flashStateReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            getActivity().registerReceiver(flashStateReceiver, new IntentFilter(FlashlightConstants.MESSAGE_FLASHLIGHT_ON));
            getActivity().registerReceiver(flashStateReceiver, new IntentFilter(FlashlightConstants.MESSAGE_FLASHLIGHT_OFF));
            getActivity().registerReceiver(flashStateReceiver, new IntentFilter(FlashlightConstants.FREQUENCY_LIGHT_ON));
            getActivity().registerReceiver(flashStateReceiver, new IntentFilter(FlashlightConstants.FREQUENCY_LIGHT_OFF));
        } else {
            getActivity().unregisterReceiver(flashStateReceiver);
        }
    }

    /**
     * Clears the field after release so a later playBgMusic builds a fresh player.
     */
    private void releaseMusic() {
        if (bgMusicPlayer != null) {
            bgMusicPlayer.release();
            bgMusicPlayer = null;
        }
    }

    /**
     * Builds and prepares the player from raw resource b on first use, then starts it only when
     * music is on and it is not already playing.
     */
    final void playBgMusic() {
        FlashlightLog.logDebug("playBlackgroundMusic mIsBgMusicOn=" + bgMusicOn);
        if (bgMusicPlayer == null) {
            bgMusicPlayer = new MediaPlayer();
            AssetFileDescriptor fd = getActivity().getApplicationContext().getResources().openRawResourceFd(R.raw.b);
            try {
                bgMusicPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                bgMusicPlayer.prepare();
            } catch (IOException e) {
                // Leaving the field null makes the next call try loading again.
                bgMusicPlayer = null;
                FlashlightLog.logDebug("mIsBgMusicOn IOException=" + e.getMessage());
            }
        }
        if (bgMusicOn && bgMusicPlayer != null) {
            if (!bgMusicPlayer.isPlaying()) {
                try {
                    bgMusicPlayer.start();
                } catch (Exception e) {
                    FlashlightLog.logError("mMediaPlayer prepare exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns quietly once the fragment is detached, since getActivity is null then.
     */
    final void launchSwitchActivity() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), SwitchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ScreenAdapter is initialised with 720 by 1280 before adaptView is applied to the
        // inflated root.
        ScreenAdapter.init(getActivity(), false, 720, 1280);
        View rootView = inflater.inflate(R.layout.ag, container, false);
        ScreenAdapter.adaptView(rootView);

        registerReceivers(true);
        permissionHelper = new PermissionHelper(getActivity(), PermissionHelper.CAMERA, new FlashPermissionCallback(this));
        cameraGranted = permissionHelper.hasPermission();
        // Without the permission, a request is posted 500 ms later and the camera is started only
        // after the grant, through FlashPermissionCallback.
        if (cameraGranted) {
            CameraService.startCamera(AppContext.getInstance().getContext());
            Log.d("---flashlight---", "has2 CAMERA Permission");
        } else {
            Log.d("---flashlight---", "NOT has CAMERA Permission");
            uiHandler.postDelayed(new DelayedPermissionRequest(this), 500L);
        }

        flashSwitch = rootView.findViewById(R.id.ej);
        logoView = rootView.findViewById(R.id.ei);
        compassLayout = rootView.findViewById(R.id.eh);
        orientationTracker = new OrientationTracker();
        orientationTracker.start(getActivity().getApplicationContext(), new OrientationRotator(this));
        previewSurface = rootView.findViewById(R.id.h5);
        surfaceHolder = previewSurface.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new PreviewSurfaceCallback(this));
        // Read before CameraService.setFlashlightOn below, so the service starts in the saved
        // state.
        flashOn = UserConfig.getBoolean(AppContext.getInstance().getContext(), "flashlight_enable", false);
        bottomContainer = rootView.findViewById(R.id.eg);
        if (getActivity() != null) {
            AdManager.getInstance(getActivity()).showAd("mainBottom", new AdConfigBuilder().setContainer(bottomContainer).setActivity(getActivity()).build());
        }

        lightView = rootView.findViewById(R.id.el);
        lightView.setLightLevel(lightLevel);
        // CameraService gets the saved state and the starting level here, before any listener is
        // attached.
        CameraService.setFlashlightOn(getActivity().getApplicationContext(), flashOn);
        CameraService.setLevel(getActivity().getApplicationContext(), lightLevel);
        lightView.setOnLightLevelChangeListener(new LightLevelHandler(this));
        torchSwitch = rootView.findViewById(R.id.ek);
        // setChecked runs before the listener is set, so FlashCheckListener does not fire for the
        // initial value.
        torchSwitch.setChecked(flashOn);
        torchSwitch.setOnCheckedChangeListener(new FlashCheckListener(this));

        bgMusicCheck = rootView.findViewById(R.id.eo);
        int bgMusic = UserConfig.getInt(getActivity(), FlashlightConstants.BG_MUSIC, 1);
        FlashlightLog.logDebug("bgMusic from sp: " + bgMusic);
        // Any stored value other than 1 turns music off; a missing key reads as 1, which means on.
        if (bgMusic == 1) {
            bgMusicOn = true;
        } else {
            bgMusicOn = false;
        }
        // As with the torch switch, the initial value is applied before the listener, so restoring
        // it saves nothing back.
        bgMusicCheck.setChecked(bgMusicOn);
        bgMusicCheck.setOnCheckedChangeListener(new BgMusicCheckListener(this));

        floatWindowBox = rootView.findViewById(R.id.em);
        floatWindowBox.setOnClickListener(new FloatWindowClickListener(this));

        // SwitchCallback and SwitchDoneListener read this field, so it must exist before the torch
        // can be switched on.
        adHelper = new AdLoadingDialog(getActivity());

        return rootView;
    }

    @Override
    public void onDestroy() {
        FlashlightLog.logDebug("MainActivity onDestroy");
        // Undoes what onCreateView set up: the receiver, the music player, the camera and the
        // compass sensors.
        registerReceivers(false);
        releaseMusic();
        CameraService.stopCamera(AppContext.getInstance().getContext());
        orientationTracker.stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is reported as one page.
        PageTracker.getInstance(getActivity()).onPageEnd(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.getInstance(getActivity()).onPageStart(this);
    }


}
