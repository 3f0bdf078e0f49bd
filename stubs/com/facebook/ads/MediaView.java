/*
 * Stand-in for Facebook Audience Network's media view: a plain box. Its media is a still, so once
 * it is on screen it reports onPlay and onComplete to its listener at once.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getVisibility() == VISIBLE) {
            listener.onPlay(this);
            listener.onComplete(this);
        }
    }
}
