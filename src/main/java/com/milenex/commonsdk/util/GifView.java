/*
 * Custom view that plays a GIF resource through android.graphics.Movie, scaled to fill the width
 * it is given. The resource comes from the gif style attribute or setGifResource, and both decode
 * it into movie. onMeasure derives scale and height from the movie's size and onLayout centres the
 * result. onDraw picks the frame from elapsed uptime and, unless paused, requests another redraw
 * while the visible flag is set. The visibility callbacks update that flag, so the redraw loop
 * halts while hidden and restarts when shown.
 */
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

import com.milenex.commonsdk.R;

public class GifView extends View
{
    private int gifResource;
    private int measuredWidth;
    private int measuredHeight;
    private float offsetX;
    private float offsetY;
    private Movie movie;
    /**
     * Uptime of the first animated frame; zero means not yet started, so the next updateMovieTime
     * sets it.
     */
    private long startTime;
    private int movieTime;
    private float scale;
    private float defaultScale;
    /**
     * When true, onDraw redraws the current frame without advancing time or scheduling another
     * frame.
     */
    private volatile boolean paused;
    /**
     * Cleared when the view, its window or the screen is not shown; it gates invalidateIfVisible,
     * which drives the animation loop.
     */
    private boolean visible;
    
    public GifView(final Context context) {
        this(context, null);
    }
    
    public GifView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.gifViewStyle);
    }
    
    public GifView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 1.0f;
        this.defaultScale = 1.0f;
        this.visible = true;
        this.initAttributes(context, attrs, defStyleAttr);
    }
    
    /**
     * Frame time is elapsed ms modulo duration, e.g. 2500 ms elapsed with a 1000 ms duration gives
     * 500.
     */
    private void updateMovieTime() {
        final long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == 0L) {
            this.startTime = uptimeMillis;
        }
        int duration = this.movie.duration();
        // A reported duration of zero is treated as 1000 ms so the modulo never divides by zero.
        if (duration == 0) {
            duration = 1000;
        }
        this.movieTime = (int)((uptimeMillis - this.startTime) % duration);
    }
    
    private void invalidateIfVisible() {
        if (this.visible) {
            // From API 16 the redraw is tied to the next display frame; older versions invalidate
            // at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.postInvalidateOnAnimation();
            }
            else {
                this.invalidate();
            }
        }
    }
    
    private void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The Movie draws on a software layer.
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Values fall back to the gifViewStyle theme attribute, then to CS_Widget_GifView; -1
        // marks no gif, so nothing is decoded and movie stays null.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CS_GifView, defStyleAttr, R.style.CS_Widget_GifView);
        this.gifResource = attributes.getResourceId(R.styleable.CS_GifView_gif, -1);
        this.paused = attributes.getBoolean(R.styleable.CS_GifView_paused, false);
        attributes.recycle();
        if (this.gifResource != -1) {
            this.decodeMovie();
        }
    }
    
    private void drawMovie(final Canvas canvas) {
        this.movie.setTime(this.movieTime);
        canvas.save(1);
        canvas.scale(this.scale, this.scale);
        // The canvas is already scaled, so offsets are divided by scale to land at their pixel
        // positions, e.g. offset 20 at scale 2 is passed as 10.
        this.movie.draw(canvas, this.offsetX / this.scale, this.offsetY / this.scale);
        canvas.restore();
    }
    
    public int getGifResource() {
        return this.gifResource;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        if (this.movie != null) {
            // Only this path advances time and schedules the next frame, so a paused view holds
            // its frame until something else invalidates it.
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
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the movie when the final size differs from what onMeasure chose, e.g. width 500
        // with measuredWidth 400 gives offsetX 50.
        this.offsetX = (this.getWidth() - this.measuredWidth) / 2.0f;
        this.offsetY = (this.getHeight() - this.measuredHeight) / 2.0f;
        this.visible = (this.getVisibility() == View.VISIBLE);
    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width;
        int height;
        if (this.movie != null) {
            width = this.movie.width();
            height = this.movie.height();
            // Width is taken from the spec whatever its mode and height follows the GIF's aspect
            // ratio: a 200x100 GIF at width 400 gives scale 2 and height 200.
            this.measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            this.scale = this.measuredWidth / (float)width;
            this.measuredHeight = (int)(height * this.scale);
            width = this.measuredWidth;
            height = this.measuredHeight;
        }
        else {
            // Without a decoded movie the view only takes its minimum size.
            width = this.getSuggestedMinimumWidth();
            height = this.getSuggestedMinimumHeight();
        }
        this.setMeasuredDimension(width, height);
    }
    
    @Override
    public void onScreenStateChanged(final int screenState) {
        super.onScreenStateChanged(screenState);
        // Screen off clears visible and stops the loop; screen on restarts it through
        // invalidateIfVisible.
        this.visible = (screenState == View.SCREEN_STATE_ON);
        this.invalidateIfVisible();
    }
    
    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }
    
    @Override
    protected void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }
    
    public void setGifResource(final int gifResource) {
        this.gifResource = gifResource;
        // Decoding first lets the requested layout recompute scale and size for the new movie;
        // startTime is kept, so playback continues from the elapsed time.
        this.decodeMovie();
        this.requestLayout();
    }

    private void decodeMovie() {
        final InputStream stream = this.getResources().openRawResource(this.gifResource);
        // decodeStream returns null if the data cannot be decoded, in which case onMeasure and
        // onDraw treat the view as empty; a failed close is only printed.
        this.movie = Movie.decodeStream(stream);
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
