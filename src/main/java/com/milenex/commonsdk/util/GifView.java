package com.milenex.commonsdk.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.milenex.commonsdk.R$attr;
import com.milenex.commonsdk.R$style;
import com.milenex.commonsdk.R$styleable;

/**
 * Plays a GIF from a raw resource with android.graphics.Movie. It scales the GIF to the measured
 * width and redraws every frame while visible and not paused.
 */
public class GifView extends View
{
    private int gifResource;
    private int measuredWidth;
    private int measuredHeight;
    private float offsetX;
    private float offsetY;
    private Movie movie;
    private long startTime;
    private int movieTime;
    private float scale;
    private float defaultScale;
    private volatile boolean paused;
    private boolean visible;
    
    public GifView(final Context context) {
        this(context, null);
    }
    
    public GifView(final Context context, final AttributeSet set) {
        this(context, set, R$attr.gifViewStyle);
    }
    
    public GifView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.scale = 1.0f;
        this.defaultScale = 1.0f;
        this.visible = true;
        this.initAttributes(context, set, n);
    }
    
    private void updateMovieTime() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Zero marks the first drawn frame, so playback time counts from that frame.
        if (this.startTime == 0L) {
            this.startTime = uptimeMillis;
        }
        int duration;
        // A zero duration falls back to 1000 ms, so the modulo never divides by zero.
        if ((duration = this.movie.duration()) == 0) {
            duration = 1000;
        }
        // The elapsed time loops: 2500 ms elapsed with a 1000 ms duration gives frame time 500.
        this.movieTime = (int)((uptimeMillis - this.startTime) % duration);
    }
    
    private void invalidateIfVisible() {
        // Skipping invalidation while hidden stops the self-scheduling draw loop until visibility
        // changes again.
        if (this.visible) {
            if (Build.VERSION.SDK_INT >= 16) {
                this.postInvalidateOnAnimation();
            }
            else {
                this.invalidate();
            }
        }
    }
    
    private void initAttributes(final Context context, final AttributeSet set, final int n) {
        if (Build.VERSION.SDK_INT >= 11) {
            // 1 is View.LAYER_TYPE_SOFTWARE, so the Movie draws on a software layer.
            this.setLayerType(1, null);
        }
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R$styleable.CS_GifView, n, R$style.CS_Widget_GifView);
        this.gifResource = obtainStyledAttributes.getResourceId(R$styleable.CS_GifView_gif, -1);
        this.paused = obtainStyledAttributes.getBoolean(R$styleable.CS_GifView_paused, false);
        obtainStyledAttributes.recycle();
        // -1 means no gif attribute was set; movie then stays null and onDraw draws nothing.
        if (this.gifResource != -1) {
            this.decodeMovie();
        }
    }
    
    private void drawMovie(final Canvas canvas) {
        this.movie.setTime(this.movieTime);
        canvas.save(1);
        canvas.scale(this.scale, this.scale);
        this.movie.draw(canvas, this.offsetX / this.scale, this.offsetY / this.scale);
        canvas.restore();
    }
    
    public int getGifResource() {
        return this.gifResource;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        if (this.movie != null) {
            // A paused view draws its last frame time once and schedules no further draw.
            if (!this.paused) {
                this.updateMovieTime();
                this.drawMovie(canvas);
                this.invalidateIfVisible();
            }
            else {
                this.drawMovie(canvas);
            }
        }
    }
    
    @Override
    protected void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        this.offsetX = (this.getWidth() - this.measuredWidth) / 2.0f;
        this.offsetY = (this.getHeight() - this.measuredHeight) / 2.0f;
        this.visible = (this.getVisibility() == View.VISIBLE);
    }
    
    @Override
    protected void onMeasure(final int n, final int n2) {
        int measuredWidth;
        int measuredHeight;
        if (this.movie != null) {
            measuredWidth = this.movie.width();
            measuredHeight = this.movie.height();
            this.measuredWidth = View.MeasureSpec.getSize(n);
            // Scale comes from the spec width and height keeps the aspect ratio: a 200x100 GIF at
            // width 600 scales by 3 to 600x300.
            this.scale = this.measuredWidth / (float)measuredWidth;
            this.measuredHeight = (int)(measuredHeight * this.scale);
            measuredWidth = this.measuredWidth;
            measuredHeight = this.measuredHeight;
        }
        else {
            measuredWidth = this.getSuggestedMinimumWidth();
            measuredHeight = this.getSuggestedMinimumHeight();
        }
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }
    
    @Override
    public void onScreenStateChanged(final int n) {
        super.onScreenStateChanged(n);
        this.visible = (n == View.SCREEN_STATE_ON);
        this.invalidateIfVisible();
    }
    
    @Override
    protected void onVisibilityChanged(final View view, final int n) {
        super.onVisibilityChanged(view, n);
        this.visible = (n == View.VISIBLE);
        this.invalidateIfVisible();
    }
    
    @Override
    protected void onWindowVisibilityChanged(final int n) {
        super.onWindowVisibilityChanged(n);
        this.visible = (n == View.VISIBLE);
        this.invalidateIfVisible();
    }
    
    public void setGifResource(final int gifResource) {
        // requestLayout makes onMeasure recompute scale and height for the new GIF. startTime is
        // kept, so playback continues from the elapsed time.
        this.gifResource = gifResource;
        this.decodeMovie();
        this.requestLayout();
    }

    private void decodeMovie() {
        final InputStream openRawResource = this.getResources().openRawResource(this.gifResource);
        this.movie = Movie.decodeStream(openRawResource);
        try {
            openRawResource.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
