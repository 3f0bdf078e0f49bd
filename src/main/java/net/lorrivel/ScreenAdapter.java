/*
 * Scales a view tree from a design size to the real screen. init records the usable screen size,
 * which is the real display minus the navigation bar and, optionally, the status bar. It also
 * records the design size and derives a text scale from the ratio of the two diagonals.
 * adaptActivity and adaptView then walk the views depth first and scale text size, layout width
 * and height, padding and margins in place. Each pass multiplies again, so adapting the same view
 * twice scales it twice.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Method;

public class ScreenAdapter {

    private static int designWidth;

    private static int designHeight;

    private static int screenWidth;

    private static int screenHeight;

    /**
     * Ratio of the screen diagonal to the design diagonal. For a 720 by 1280 design on a 1080 by
     * 1920 screen, the diagonals are about 1468.6 and 2202.9, which gives 1.5.
     */
    private static double scale;

    public static void scaleTextSize(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize is in pixels, so the result is set back in pixels. A 20 px size becomes
            // 30 px at scale 1.5.
            double fontSize = scale * textView.getTextSize();
            textView.setIncludeFontPadding(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) fontSize);
        }
    }

    private static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own flag for an on-screen navigation bar.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getSystemNavigationKey();
            // The system property overrides that flag: "1" gives no bar and "0" gives a bar. Any
            // other value, or null, leaves the flag as it was.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the platform flag, a device lacking a permanent menu key is taken to have a
            // bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    public static int scaleHeight(int height) {
        // Values below 2 pass through unchanged. These include 0, 1 and the negative MATCH_PARENT
        // and WRAP_CONTENT constants.
        if (height < 2) {
            return height;
        }

        // Multiplies before dividing in int arithmetic, so the result is truncated. For example,
        // 101 from a 1280 design on a 1920 high screen gives 151. init must have stored a positive
        // designHeight before this runs.
        return height * screenHeight / designHeight;
    }

    private static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 可能有虚拟按键的情况
            display.getRealSize(outPoint);
            // The real size includes the navigation bar, so its height is taken off to leave the
            // usable area.
            outPoint.y -= getNavigationBarHeight(context);
        } else {
            display.getSize(outPoint);
        }

        return outPoint;
    }

    public static void scaleMargins(View view) {
        // Views whose layout params have no margins are skipped.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (lp == null) {
            return;
        }

        lp.leftMargin = scaleWidth(lp.leftMargin);
        lp.topMargin = scaleHeight(lp.topMargin);
        lp.rightMargin = scaleWidth(lp.rightMargin);
        lp.bottomMargin = scaleHeight(lp.bottomMargin);
    }


    public static int scaleWidth(int width) {
        if (width < 2) {
            return width;
        }

        // For a 720 wide design on a 1080 wide screen, 100 becomes 150. init must have stored a
        // positive designWidth before this runs.
        return width * screenWidth / designWidth;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Stays 0 when the platform has no such dimension.
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    private static int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }

        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * Reads the qemu.hw.mainkeys system property through SystemProperties by reflection. Any
     * failure, or a release below KitKat, gives null.
     */
    private static String getSystemNavigationKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                return (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }


    public static void adaptActivity(Activity activity) {
        if (activity == null) {
            return;
        }

        // Does nothing until init has stored a positive screen size.
        if (screenWidth < 1 || screenHeight < 1) {
            return;
        }

        adaptView(activity.getWindow().getDecorView());
    }

    public static void init(Context context, boolean hasTitle, int designWidth, int designHeight) {
        // Invalid arguments leave the earlier state untouched.
        if (context == null || designWidth < 1 || designHeight < 1) {
            return;
        }

        Point size = getScreenSize(context);
        int screenWidth = size.x;
        int screenHeight = size.y;
        if (hasTitle) {
            // The status bar is taken off only when hasTitle is true.
            screenHeight -= getStatusBarHeight(context);
        }

        ScreenAdapter.screenWidth = screenWidth;
        ScreenAdapter.screenHeight = screenHeight;
        ScreenAdapter.designWidth = designWidth;
        ScreenAdapter.designHeight = designHeight;

        double designScreenDiagonal = Math.sqrt(Math.pow(designWidth, 2) + Math.pow(designHeight, 2));
        double screenDiagonal = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        scale = screenDiagonal / designScreenDiagonal;
    }

    public static void adaptView(View view) {
        if (view == null) {
            return;
        }

        // With this guard, scaleWidth and scaleHeight are not reached from the walk before init.
        if (screenWidth < 1 || screenHeight < 1) {
            return;
        }

        scaleTextSize(view); // 缩放字体大小
        scaleLayoutParams(view); // 宽和高通过layoutParams来设置
        scalePadding(view); // 设置padding的值

        scaleMargins(view); // 设置margin的值
        // Children are adapted after their parent, depth first.
        if (view instanceof ViewGroup) {
            adaptChildren((ViewGroup) view);
        }

    }


    private static void adaptChildren(ViewGroup view) {
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child != null) {
                adaptView(child);
            }
        }
    }


    public static void scaleLayoutParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        // Only explicit sizes are scaled. MATCH_PARENT and WRAP_CONTENT are negative and stay as
        // they are.
        if (lp.width > 0) {
            lp.width = scaleWidth(lp.width);
        }

        Object tag = view.getTag();
        // A view tagged with the string fix_ratio has its height scaled by the width ratio. Width
        // and height then grow by the same factor, so the view keeps its aspect ratio.
        boolean fixRatio = tag == null ? false : tag instanceof String ? "fix_ratio".equals(tag) : false;

        if (fixRatio) {
            if (lp.height > 0) {
                lp.height = scaleWidth(lp.height);
            }
        } else {
            if (lp.height > 0) {
                lp.height = scaleHeight(lp.height);
            }
        }

    }


    public static void scalePadding(View view) {

        // Padding is scaled like margins: horizontal values by the width ratio and vertical values
        // by the height ratio.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();

        left = scaleWidth(left);
        top = scaleHeight(top);
        right = scaleWidth(right);
        bottom = scaleHeight(bottom);


        view.setPadding(left, top, right, bottom);
    }
}
