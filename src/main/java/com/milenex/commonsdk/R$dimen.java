package com.milenex.commonsdk;

/**
 * The px, height_size and text_size parts are only resource names. The int values are IDs, not
 * sizes, so resolve them with getDimension or getDimensionPixelSize before using them as pixels.
 * Never use them as measurements directly.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131034187;
    public static final int activity_vertical_margin = 2131034188;
    public static final int height_size_1 = 2131034217;
    public static final int height_size_10 = 2131034218;
    public static final int height_size_100 = 2131034219;
    public static final int height_size_36 = 2131034220;
    public static final int height_size_72 = 2131034221;
    public static final int main_banner_height = 2131034232;
    public static final int px1080 = 2131034250;
    public static final int px142 = 2131034253;
    public static final int px148 = 2131034254;
    public static final int px170 = 2131034255;
    public static final int px200 = 2131034256;
    public static final int px230 = 2131034257;
    public static final int px28 = 2131034260;
    public static final int px30 = 2131034261;
    public static final int px36 = 2131034262;
    public static final int px40 = 2131034264;
    public static final int px402 = 2131034265;
    public static final int px44 = 2131034267;
    public static final int px48 = 2131034268;
    public static final int px50 = 2131034270;
    public static final int px536 = 2131034271;
    public static final int px5362 = 2131034272;
    public static final int px56 = 2131034273;
    public static final int px68 = 2131034274;
    public static final int px720 = 2131034277;
    public static final int px88 = 2131034278;
    public static final int px90 = 2131034280;
    public static final int text_size_24 = 2131034292;
    public static final int text_size_34 = 2131034293;
}
