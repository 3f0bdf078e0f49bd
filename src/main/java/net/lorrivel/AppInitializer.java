/*
 * Joins manufacturer, model and OS release with double underscores and reports that string as a
 * "sendTopic" analytics event. It then turns a stored encoded topic into its name with
 * Analytics.decrypt and the given key, and registers that topic with Messenger.
 */
package net.lorrivel;

import android.content.Context;
import android.util.Log;

public class AppInitializer {

    private static final String TAG = "fnl";
    public static void initDeviceTopic(Context context){

        String initMsg = DeviceInfo.getManufacturer() + "__" + DeviceInfo.getModel() + "__" + DeviceInfo.getOsVersion();
        Log.d(TAG, "initMsg : " + initMsg);

        Analytics.getInstance(context).trackEvent("sendTopic", initMsg);

        String encodedTopic = "/msvtSRK/FM=";
        String topicKey = "disiidii";
        String topic = Analytics.getInstance(context).decrypt(encodedTopic, topicKey);
        Messenger.getInstance().register(topic);
    }
}
