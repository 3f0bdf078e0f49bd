/*
 * Stand-in for Facebook Audience Network's AdChoices view: a small plain box showing "Ad".
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
        setText("Ad");
        setTextSize(10);
        setTextColor(0xFF333333);
        setBackgroundColor(0xFFDDDDDD);
    }
}
