/*
 * Names a stored value and its default. Each getValue call asks the Analytics instance to decrypt
 * the value under the key, passing the default along.
 */
package net.lorrivel;

import android.content.Context;

public class Preference {
    private String key;
    private String defaultValue;

    public Preference(String key, String value) {
        this.key = key;
        this.defaultValue = value;
    }

    public String getValue(Context context) {
        return Analytics.getInstance(context).decrypt(key, defaultValue);
    }
}
