/*
 * Holds one ad group read from a JSON object: an enabled flag and a list of placements, each
 * parsed by AdPlacement.load. The JSON key names come from Preference.getValue at load time, so
 * they do not appear as literals here.
 */
package net.lorrivel;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AdGroupConfig {

    private Preference enabledKey = new Preference("juC9SijFQjJbXT6JxjCHmA==","sdfiifwc");
    private Preference placementsKey = new Preference("JTOo1Zbzum8=","ppoisaww");

    private boolean enabled;
    /**
     * Stays null until a config with the placements key is loaded, so callers of getPlacements
     * must handle null.
     */
    private List<AdPlacement> placements;

    public List<AdPlacement> getPlacements() {
        return placements;
    }

    public void load(Context context, JsonObject cfg) {
        if (cfg == null) return;
        // A missing key leaves the previous value, so enabled stays false unless some config sets
        // it.
        if (cfg.keySet().contains(enabledKey.getValue(context))) {
            enabled = cfg.get(enabledKey.getValue(context)).getAsBoolean();
        }
        if (cfg.keySet().contains(placementsKey.getValue(context))) {
            placements = new ArrayList<>();
            for (JsonElement value : cfg.get(placementsKey.getValue(context)).getAsJsonArray()) {
                // Only a Java null is skipped; a JSON null or any other non-object element makes
                // getAsJsonObject throw.
                if (value == null) continue;
                AdPlacement placement = new AdPlacement();
                placement.load(context, value.getAsJsonObject());
                placements.add(placement);
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }
}
