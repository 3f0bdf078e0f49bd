// Stand-in for the GIF library's pl.droidsonroids.gif.GifImageView (android-gif-drawable): a plain
// ImageView that shows the GifDrawable set on it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
