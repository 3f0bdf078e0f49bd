package com.milenex.commonsdk;

/**
 * These are attribute IDs; R$styleable.CS_GifView and CS_CustomTheme repeat the same values.
 */
public final class R$attr {
    public static final int gif = 2130837653;
    public static final int gifViewStyle = 2130837655;
    public static final int paused = 2130837726;
}
