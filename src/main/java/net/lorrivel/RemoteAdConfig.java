/*
 * Top-level remote ad configuration: a name and a map from slot key to AdGroupConfig, with each
 * slot parsed from its own JSON object. Key names come from Preference.getValue at load time.
 * Absent keys leave fields unchanged.
 */
package net.lorrivel;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RemoteAdConfig {
    private Preference slotsKey = new Preference("2py5VCiQSw/dnR2Rc8Vvuw==", "pcosdmos");
    private Preference nameKey = new Preference("iJ5MS4X0GiU=", "sdiuuici");
    private String name;
    /**
     * Null until a config with the slots key is loaded. getSlot returns null in that case and for
     * unknown keys.
     */
    private Map<String, AdGroupConfig> slots;

    public String getName() {
        return name;
    }

    public Map<String, AdGroupConfig> getSlots() {
        return slots;
    }

    public AdGroupConfig getSlot(String key) {
        if (slots == null) return null;
        return slots.get(key);
    }

    public void load(Context context, JsonObject cfg) {
        if (cfg == null) return;
        if (cfg.keySet().contains(slotsKey.getValue(context))) {
            JsonObject slots = cfg.get(slotsKey.getValue(context)).getAsJsonObject();
            if (slots != null) {
                // A new map, sized to the number of keys, replaces any earlier slots.
                this.slots = new HashMap<>(slots.keySet().size());
                for (String k : slots.keySet()) {
                    AdGroupConfig group = new AdGroupConfig();
                    // Each slot value must be a JSON object; anything else makes getAsJsonObject
                    // throw and stops the load partway.
                    group.load(context, slots.get(k).getAsJsonObject());
                    this.slots.put(k, group);
                }
            }
        }
        if (cfg.keySet().contains(nameKey.getValue(context))) {
            name = cfg.get(nameKey.getValue(context)).getAsString();
        }
    }
}
