/*
 * Process-wide singleton, created eagerly, that holds the application Context and the Activity
 * class and icon resource recorded by setTarget. All fields start null or zero, so init must run
 * before getContext is used. init also hands the application context to
 * FlashlightConstants.initKeys.
 */
package net.lorrivel;

import android.app.Activity;
import android.content.Context;

public class AppContext {
    private static AppContext instance = new AppContext();
    private Context context;
    private int iconResId;
    private String className;
    private String canonicalName;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public String getClassName() {
        return className;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity passed here
        // is not held by the singleton.
        this.context = context.getApplicationContext();
        FlashlightConstants.initKeys(this.context);
    }

    public void setTarget(Class<? extends Activity> cls, int iconResId) {
        // getName gives the binary name, such as Outer$Inner for a nested class, while
        // getCanonicalName gives the dotted source name and is null for anonymous or local
        // classes.
        className = cls.getName();
        canonicalName = cls.getCanonicalName();
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
