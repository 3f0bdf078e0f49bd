/*
 * Keeps one tracker per process and forwards page start and end calls for activities and fragments
 * to TalkingData's TCAgent.
 */
package net.lorrivel;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

/**
 * Reports the visible periods of screens to TalkingData, named by their class.
 */
public class PageTracker {
    private static PageTracker instance;
    private final Context context;

    private PageTracker(Context context) {
        // The application context is kept because this object lives as long as the process, and
        // holding an Activity would keep that screen alive after it closes.
        this.context = context.getApplicationContext();
    }

    public static synchronized PageTracker getInstance(Context context) {
        // Only the first caller's context is used; later calls return the same tracker and ignore
        // their context.
        if (instance == null) {
            instance = new PageTracker(context);
        }
        return instance;
    }

    public void onPageStart(Activity activity) {
        // Simple names drop the package, so two screens with the same class name in different
        // packages report as one page.
        TCAgent.onPageStart(context, activity.getClass().getSimpleName());
    }

    public void onPageEnd(Activity activity) {
        TCAgent.onPageEnd(context, activity.getClass().getSimpleName());
    }

    public void onPageStart(Fragment fragment) {
        TCAgent.onPageStart(context, fragment.getClass().getSimpleName());
    }

    public void onPageEnd(Fragment fragment) {
        TCAgent.onPageEnd(context, fragment.getClass().getSimpleName());
    }
}
