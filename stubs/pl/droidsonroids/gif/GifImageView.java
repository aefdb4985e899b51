/*
 * Stand-in for pl.droidsonroids.gif.GifImageView of android-gif-drawable (see GifDrawable here for why): the
 * trim screen's layout inflates it and the screen sets a GifDrawable on it, as on any ImageView.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Unlike the library, a GIF given as src in layout XML is not loaded as a GifDrawable here.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
