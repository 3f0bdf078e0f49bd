/*
 * Entry point for permission work. The constructor picks one handler by the item's code, and the
 * two public methods forward to it. Codes 10001, 10003, 10005 and 10006 go to the camera, overlay,
 * notification and write-settings handlers, and any other code goes to the generic one.
 */
package net.lorrivel;

import android.content.Context;

public class PermissionHelper {


    private PermissionHandler handler;

    public static final PermissionItem CAMERA = new PermissionItem(10001, new String[]{"android.permission.CAMERA"});

    public static final PermissionItem OVERLAY = new PermissionItem(10003, new String[]{"android.permission.SYSTEM_ALERT_WINDOW"});
    /**
     * Routing depends only on the code, so these items pick their handlers even with empty
     * permission arrays.
     */
    public static final PermissionItem NOTIFICATION=new PermissionItem(10005,new String[]{});
    public static final PermissionItem WRITE_SETTINGS=new PermissionItem(10006,new String[]{});



    public PermissionHelper(Context context, PermissionItem item, PermissionCallback callback) {
        if(10005==item.code){
            handler=new NotificationPermissionHandler(context,item,callback);
        }else if (10001 == item.code) {
            handler = new CameraPermissionHandler(context, item, callback);
        } else if (10003 == item.code) {
            handler = new OverlayPermissionHandler(context,item,callback);
        }else if(10006== item.code){
            handler=new WriteSettingsPermissionHandler(context,item,callback);
        }else {
            handler = new GenericPermissionHandler(context, item, callback);
        }
    }


    public void requestPermission(boolean showTip) {
        handler.requestPermission(showTip);
    }

    public boolean hasPermission() {
        return handler.hasPermission();
    }
}
