/*
 * Holds the intent action and extra key strings the flashlight code uses, plus one shared Handler.
 * Each string starts as a bare default. initKeys prefixes every one with the package prefix and a
 * dot, so it must run before any intent is built from them. A key read before initKeys differs
 * from the same key read after it.
 */
package net.lorrivel;

import android.content.Context;
import android.os.Handler;

public class FlashlightConstants {
    /**
     * The fields are not final because initKeys reassigns them.
     */
    public static String MESSAGE_ENABLE_SCREEN_LIGHT =  "ConstInfo.MESSAGE_ENABLE_SCREEN_LIGHT";
    public static String FROM_TYPE_NOTIFY =  "FROM_TYPE_NOTIFY";

    public static String MESSAGE_FLASHLIGHT_UNINIT =  "ConstInfo.MESSAGE_FLASHLIGHT_UNINIT";
    public static String ACTION_SET_LEVEL =  "ConstInfo.ACTION_FLASHLIGHT_SET_LEVEL";
    public static String MESSAGE_FLASHLIGHT_INIT =  "ConstInfo.MESSAGE_FLASHLIGHT_INIT";
    public static String EXTRA_IS_ON =  "FLASHLIGHT_IS_ON";
    public static String MESSAGE_SET_OFF = "ConstInfo.MESSAGE_FLASHLIGHT_SET_OFF";
    public static String MESSAGE_SET_ON = "ConstInfo.MESSAGE_FLASHLIGHT_SET_ON";
    public static String FROM_TYPE =  "FROM_TYPE";
    public static String MESSAGE_FLASHLIGHT_OFF =  "ConstInfo.MESSAGE_FLASHLIGHT_OFF";

    public static String FREQUENCY_LIGHT_OFF =  "ConstInfo.FREQUENCY_LIGHT_OFF";

    public static String MESSAGE_FLASHLIGHT_ON =  "ConstInfo.MESSAGE_FLASHLIGHT_ON";

    public static String ACTION_SET =  "ConstInfo.ACTION_FLASHLIGHT_SET";

    public static String BG_MUSIC =  "bg_music";

    public static String FREQUENCY_LIGHT_ON =  "ConstInfo.FREQUENCY_LIGHT_ON";

    public static String EXTRA_LEVEL =  "FLASHLIGHT_LEVEL";

    /**
     * Bound to the looper of the thread that first loads this class. That thread must have a
     * looper, or the class fails to initialize.
     */
    public static Handler handler = new Handler();

    /**
     * Example: with prefix x, MESSAGE_SET_ON becomes x.ConstInfo.MESSAGE_FLASHLIGHT_SET_ON. Each
     * key is rebuilt from its literal, so calling this again does not double the prefix.
     */
    public static void initKeys(Context context) {
        String prefix = PackagePrefixHelper.getPackagePrefix(context) + ".";

        MESSAGE_FLASHLIGHT_INIT = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_INIT";
        MESSAGE_FLASHLIGHT_UNINIT = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_UNINIT";
        MESSAGE_FLASHLIGHT_ON = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_ON";
        MESSAGE_FLASHLIGHT_OFF = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_OFF";
        MESSAGE_ENABLE_SCREEN_LIGHT = prefix + "ConstInfo.MESSAGE_ENABLE_SCREEN_LIGHT";
        FREQUENCY_LIGHT_ON = prefix + "ConstInfo.FREQUENCY_LIGHT_ON";
        FREQUENCY_LIGHT_OFF = prefix + "ConstInfo.FREQUENCY_LIGHT_OFF";

        MESSAGE_SET_ON = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_SET_ON";
        MESSAGE_SET_OFF = prefix + "ConstInfo.MESSAGE_FLASHLIGHT_SET_OFF";
        ACTION_SET = prefix + "ConstInfo.ACTION_FLASHLIGHT_SET";
        ACTION_SET_LEVEL = prefix + "ConstInfo.ACTION_FLASHLIGHT_SET_LEVEL";

        EXTRA_IS_ON = prefix + "FLASHLIGHT_IS_ON";
        EXTRA_LEVEL = prefix + "FLASHLIGHT_LEVEL";
        FROM_TYPE = prefix + "FROM_TYPE";
        FROM_TYPE_NOTIFY = prefix + "FROM_TYPE_NOTIFY";
        BG_MUSIC = prefix + "bg_music";
    }
}
