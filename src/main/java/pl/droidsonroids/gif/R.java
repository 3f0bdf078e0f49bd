package pl.droidsonroids.gif;

public final class R {
    /**
     * Attribute resource IDs, each repeated in hex in the R.styleable arrays.
     */
    public static final class attr {
        public static final int freezesAnimation = 2130837651;
        public static final int gifSource = 2130837654;
        public static final int isOpaque = 2130837685;
    }

    /**
     * Each index constant gives its attribute's position within the array above it, so reordering an
     * array breaks those indices. Array entries mirror R.attr in hex: freezesAnimation 2130837651 is
     * 0x7f020093, gifSource 2130837654 is 0x7f020096, isOpaque 2130837685 is 0x7f0200b5, listed in
     * ascending order.
     */
    public static final class styleable {
        /**
         * Attributes that can be used with a GifTextureView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #GifTextureView_gifSource pl.droidsonroids.gif:gifSource}</code></td><td></td></tr>
         * <tr><td><code>{@link #GifTextureView_isOpaque pl.droidsonroids.gif:isOpaque}</code></td><td></td></tr>
         * </table>
         * @see #GifTextureView_gifSource
         * @see #GifTextureView_isOpaque
         */
        public static final int[] GifTextureView = {
            0x7f020096, 0x7f0200b5
        };
        /**
         * <p>
         * @attr name pl.droidsonroids.gif:gifSource
         */
        public static final int GifTextureView_gifSource = 0;
        /**
         * <p>
         * @attr name pl.droidsonroids.gif:isOpaque
         */
        public static final int GifTextureView_isOpaque = 1;
        /**
         * Attributes that can be used with a GifView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #GifView_freezesAnimation pl.droidsonroids.gif:freezesAnimation}</code></td><td></td></tr>
         * </table>
         * @see #GifView_freezesAnimation
         */
        public static final int[] GifView = {
            0x7f020093
        };
        /**
         * <p>
         * @attr name pl.droidsonroids.gif:freezesAnimation
         */
        public static final int GifView_freezesAnimation = 0;
    }
}
