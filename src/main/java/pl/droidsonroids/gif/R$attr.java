package pl.droidsonroids.gif;

/**
 * Attribute resource IDs, each repeated in hex in the R$styleable arrays.
 */
public final class R$attr {
    public static final int freezesAnimation = 2130837651;
    public static final int gifSource = 2130837654;
    public static final int isOpaque = 2130837685;
}
