package com.milenex.commonsdk;

/**
 * Each value is a color resource ID, not a color. Resolve it through the resources before using it
 * as a color. The name must match the color resource it refers to.
 */
public final class R$color {
    public static final int cd_cannel_text_color = 2130968621;
    public static final int colorAccent = 2130968622;
    public static final int color_000_000_000 = 2130968625;
    public static final int color_00a2e8 = 2130968626;
    public static final int color_010101 = 2130968627;
    public static final int color_010b28 = 2130968628;
    public static final int color_220_220_220 = 2130968630;
    public static final int color_255_255_255 = 2130968632;
    public static final int color_4062c3 = 2130968633;
    public static final int color_666666 = 2130968635;
    public static final int color_6a6a6a = 2130968636;
    public static final int color_7F04A5EB = 2130968638;
    public static final int color_7e7c7c = 2130968639;
    public static final int color_FFBBBBBB = 2130968640;
    public static final int color_FFDDDDDD = 2130968641;
    public static final int color_a3a3a3 = 2130968643;
    public static final int color_f0f0f0 = 2130968647;
    public static final int color_ffffff = 2130968650;
    public static final int main_colorPrimary = 2130968679;
    public static final int main_colorPrimaryDark = 2130968680;
}
