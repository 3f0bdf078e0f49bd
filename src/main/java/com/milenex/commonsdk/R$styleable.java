package com.milenex.commonsdk;

public final class R$styleable {
    /**
     * Each index constant must match its attribute's position in the array above.
     */
    public static final int[] CS_CustomTheme = {2130837655};
    public static final int CS_CustomTheme_gifViewStyle = 0;
    public static final int[] CS_GifView = {2130837653, 2130837726};
    public static final int CS_GifView_gif = 0;
    public static final int CS_GifView_paused = 1;
}
