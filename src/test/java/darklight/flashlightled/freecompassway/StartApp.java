package darklight.flashlightled.freecompassway;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run). Robolectric makes the manifest's
 * Application, then this starts the launcher activity through AppHost, lets the main looper run
 * and prints the visible views of the top activity and of the dialogs and overlays on it.
 * -Dstart.input takes steps split by spaces: an id name taps that view, "back" presses back,
 * "grant" / "deny" answer a permission request, "overlay" allows drawing over other apps (as the
 * user would in its settings screen). The last screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static int toasts;

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        show("start", host.launch());
        for (String step : System.getProperty("start.input", "").trim().split("\\s+")) {
            if (step.isEmpty()) continue;
            Activity top = host.top();
            if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.equals("grant") || step.equals("deny")) {
                host.answerPermissions(step.equals("grant"));
            } else if (step.equals("overlay")) {
                ShadowSettings.setCanDrawOverlays(true);
            } else {
                tap(find(top, top.getResources().getIdentifier(step, "id", top.getPackageName())));
            }
            show(step, host.run(Duration.ofSeconds(3)));
        }
        if (host.top() == null) return;
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view with this id in the top activity, else in a dialog or overlay window. */
    private static View find(Activity top, int id) {
        View view = top.findViewById(id);
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view == null) view = window.findViewById(id);
        }
        return view;
    }

    /** A finger down and up in the middle of the view. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Prints the top activity's window, then the other windows on it: dialogs and overlays. */
    private static void show(String step, Activity top) {
        System.out.println("== after " + step + ": " + (top == null ? "no activity left" : top.getClass().getName()));
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        if (top != null) {
            print(top.getWindow().getDecorView(), "");
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (((WindowManager.LayoutParams) window.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                System.out.println("-- window type " + ((WindowManager.LayoutParams) window.getLayoutParams()).type);
                print(window, "");
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
