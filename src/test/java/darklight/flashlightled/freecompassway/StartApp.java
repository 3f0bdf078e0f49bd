package darklight.flashlightled.freecompassway;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test run). Robolectric makes the manifest's
 * Application, then this starts the launcher activity through AppHost, lets the main looper run
 * and prints the visible views. -Dstart.input takes steps split by spaces: an id name clicks that
 * view, "back" presses back, "grant" / "deny" answer a permission request. The last screen goes
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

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
            } else {
                top.findViewById(top.getResources().getIdentifier(step, "id", top.getPackageName())).performClick();
            }
            show(step, host.run(Duration.ofSeconds(3)));
        }
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void show(String step, Activity top) {
        if (top == null) {
            System.out.println("== after " + step + ": no activity left");
            return;
        }
        System.out.println("== after " + step + ": " + top.getClass().getName());
        print(top.getWindow().getDecorView(), "");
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
