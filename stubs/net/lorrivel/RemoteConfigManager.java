/*
 * Stand-in for the remote config service (no server here): fetch() reads the key/values of a
 * JSON file, stubs/remote-config.json from the working directory, or the file that the system
 * property "remoteconfig.file" names. A missing or unreadable file fails the fetch.
 */
package net.lorrivel;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteConfigManager {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    private static RemoteConfigManager instance;
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /** Reads the file at once, so the task is complete when it is returned. */
    public Task<Void> fetch() {
        File file = new File(System.getProperty(FILE_PROPERTY, "stubs/remote-config.json"));
        try {
            String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            JSONObject json = new JSONObject(text);
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            synchronized (this) {
                fetched = values;
            }
            return Task.complete(null, null);
        } catch (Exception e) {
            return Task.complete(null, e);
        }
    }

    /** Makes the last fetched values the ones getString reads. */
    public synchronized void activate() {
        active = fetched;
    }

    /** The active value, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
