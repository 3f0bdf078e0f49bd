/*
 * Parses one ad placement from a JSON object into plain fields: title, ad id, enabled flag,
 * priority, type, count and ratio. Each field is read only when its key, resolved through
 * Preference.getValue, is present. Absent keys keep the defaults: enabled is true, numbers are
 * zero and strings are null. FacebookAdProvider reads type, ad id, title, count, ratio and enabled
 * to choose and drive a loader.
 */
package net.lorrivel;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * One ad placement. Its type selects banner, interstitial or native in FacebookAdProvider.
 */
public class AdPlacement {

    private Preference titleKey = new Preference("WotbzttiQrk=", "csoisiwx");
    private Preference adIdKey = new Preference("PCMNyHJhAHc=", "soxpsoew");
    private Preference enabledKey = new Preference("mUhKFwAlzVbYmJ8/n9pdKA==", "xppaosde");
    private Preference priorityKey = new Preference("/pPLi2RI2Bg=", "xasoiewq");
    private Preference typeKey = new Preference("InMzFKQNt8/X6PKgXMxYNQ==", "gdisowws");
    private Preference countKey = new Preference("lliy/Vq+UJ8=", "9s9d87rq");
    private Preference ratioKey = new Preference("T8sIionKi1o=", "c9s88r8w");

    /**
     * For banner placements FacebookAdProvider passes this as the size string, for example "320x50".
     */
    private String title;
    /**
     * FacebookAdProvider uses this as the map key for its loader caches; it stays null when the
     * config has no such key.
     */
    private String adId;
    /**
     * Defaults to true. FacebookAdProvider passes it as the show-after-loaded flag, so it controls
     * display but does not stop loading.
     */
    private boolean enabled = true;
    private int priority;
    /**
     * FacebookAdProvider maps 1, 2 and 3 to banner, interstitial and native; any other value,
     * including the default 0, shows nothing.
     */
    private int type;
    private int count;
    private float ratio;

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAdId() {
        return adId;
    }

    public void load(Context context, JsonObject cfg) {
        if (cfg == null) return;
        // getValue is called again for each lookup rather than stored. If a key is present but its
        // value is the wrong JSON kind, the getAs call throws.
        if (cfg.keySet().contains(titleKey.getValue(context))) {
            title = cfg.get(titleKey.getValue(context)).getAsString();
        }
        if (cfg.keySet().contains(adIdKey.getValue(context))) {
            adId = cfg.get(adIdKey.getValue(context)).getAsString();
        }
        if (cfg.keySet().contains(enabledKey.getValue(context))) {
            enabled = cfg.get(enabledKey.getValue(context)).getAsBoolean();
        }
        if (cfg.keySet().contains(priorityKey.getValue(context))) {
            priority = cfg.get(priorityKey.getValue(context)).getAsInt();
        }
        if (cfg.keySet().contains(typeKey.getValue(context))) {
            type = cfg.get(typeKey.getValue(context)).getAsInt();
        }
        if (cfg.keySet().contains(countKey.getValue(context))) {
            count = cfg.get(countKey.getValue(context)).getAsInt();
        }
        if (cfg.keySet().contains(ratioKey.getValue(context))) {
            // Passed to the native loader together with count.
            ratio = cfg.get(ratioKey.getValue(context)).getAsFloat();
        }
    }

    public int getPriority() {
        return priority;
    }

    public float getRatio() {
        return ratio;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
