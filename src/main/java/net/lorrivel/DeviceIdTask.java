/*
 * Derives a numeric user hash from the first device identifier it can get and stores it through
 * PrefUtils under "pref_user_id". It tries the advertising ID, then ANDROID_ID, then a Firebase
 * instance ID, then a random UUID. Each source is tried only when all earlier ones came back
 * empty. Each attempt catches its own exceptions, so a failure just moves on to the next source.
 * getAdvertisingIdInfo blocks and throws on the main thread, so this task must run on a background
 * thread.
 */
package net.lorrivel;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.UUID;

final class DeviceIdTask implements Runnable {

    final Context context;
    DeviceIdTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.d(UserIdManager.TAG, "createId Start");
        String gaid = "";
        try {
            gaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId() ;
            Log.d(UserIdManager.TAG, "GAID : " + gaid);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(UserIdManager.TAG, "createGAId err: " +e.getMessage());
        }

        String androidId = "";
        try {
            if(StringChecks.isEmpty(gaid)){
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                Log.d(UserIdManager.TAG, "AndroidId : " + androidId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(UserIdManager.TAG, "createAndroidId err: " +e.getMessage());
        }

        String fireId = "";
        try {
            if(StringChecks.isEmpty(gaid) && StringChecks.isEmpty(androidId)){
                fireId = FirebaseInstanceId.getInstance().t();
                Log.d(UserIdManager.TAG, "FireId : " + fireId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(UserIdManager.TAG, "createFirId err: " +e.getMessage());
        }

        String guid = "";
        try {
            if(StringChecks.isEmpty(gaid) && StringChecks.isEmpty(androidId) && StringChecks.isEmpty(fireId)){
                guid = UUID.randomUUID().toString();
                Log.d(UserIdManager.TAG, "GUID : " + guid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(UserIdManager.TAG, "createGuid err: " +e.getMessage());
        }

        String useId = "";
        if(!StringChecks.isEmpty(gaid)){
            useId = gaid;
        } else if(!StringChecks.isEmpty(androidId)){
            useId = androidId;
        } else if(!StringChecks.isEmpty(fireId)){
            useId = fireId;
        } else if(!StringChecks.isEmpty(guid)){
            useId = guid;
        }

        // If every source came back empty, nothing is written and any earlier pref_user_id stays
        // as it was.
        if(!StringChecks.isEmpty(useId)){
            String userMd5 = Md5Helper.md5(useId);
            // The first four hex digits of the 32-digit MD5 give a 16-bit value in 0..65535. For
            // example, an MD5 starting "0a1f" gives 0x0a1f = 2591.
            String md5Part = userMd5.substring(0,4);
            int userHash = Integer.parseInt(md5Part, 16);
            Log.d(UserIdManager.TAG, "userMd5: " + userMd5 + ", userHash: " + userHash);
            PrefUtils.putInt(context,"pref_user_id", userHash);
        }
    }
}
