/*
 * Draws a dial of eleven ticks, levels 0 to 10, placed lineGap pixels apart so that currentLevel
 * lines up with a fixed centre marker, and lets the user drag the dial sideways. While the finger
 * moves, dragOffset follows it. On release, targetPos is rounded to a whole number of gaps and a
 * LevelNotifier is posted to the view's message queue. The static accessors let other classes read
 * and write the private offsets, level and listener. onDraw adds those values in on the next
 * redraw.
 */
package com.milenex.flashlightsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.lorrivel.FloatAnimator;
import net.lorrivel.LevelListener;
import net.lorrivel.LevelNotifier;
import net.lorrivel.LightViewAnimationListener;

/**
 * The strobe-level dial: one tick a line gap apart for each level 0..10, the current level at the
 * centre. A horizontal drag moves the ticks; on release the dial settles on the nearest whole
 * number of line gaps and LightViewAnimationListener turns that move into the new level (a drag
 * to the right lowers it).
 */
public class LightView extends View {
    private static final int TICK_COLOR = 0xFFB0BEC5;
    private static final int CURRENT_COLOR = 0xFFFFC107;

    private final FloatAnimator scroller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineGap;
    private final int tickWidth;
    /**
     * Fixed at 11 ticks, so the levels run 0 to 10; onDraw draws exactly this many.
     */
    private final int levelCount = 11;
    private int currentLevel;
    private int currentPos;
    /**
     * dragOffset follows the finger. onDraw adds scrollOffset on top of it, and within this class
     * scrollOffset is written only through setScrollOffset.
     */
    private int dragOffset;
    private int scrollOffset;
    private float downX;
    private LevelListener lightLevelListener;

    /** Where the dial settles after a drag, in px from the current level. */
    public int targetPos;

    public LightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Rounds 30 dp to the nearest pixel: at density 2.75 this is (int)(82.5 + 0.5) = 83 px.
        lineGap = (int) (30 * density + 0.5f);
        // 2 dp, but never less than 1 px, so ticks stay visible even where 2 * density + 0.5 would
        // truncate to 0.
        tickWidth = Math.max(1, (int) (2 * density + 0.5f));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        scroller = new FloatAnimator(context);
        scroller.setListener(new LightViewAnimationListener(this));
    }

    /**
     * There is no range check here: for a level outside 0..10, onDraw highlights no tick, because
     * it marks only the tick whose level equals currentLevel.
     */
    public void setLightLevel(int level) {
        currentLevel = level;
        invalidate();
    }

    public void setOnLightLevelChangeListener(LevelListener listener) {
        lightLevelListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int height = getHeight();
        float centerX = getWidth() / 2f;
        for (int level = 0; level < levelCount; level++) {
            // Each tick sits (level - currentLevel) gaps from the centre, shifted by the drag and
            // the scroll. Example: width 1000, lineGap 83, currentLevel 4 and dragOffset 20 draw
            // level 6 at 500 + 2 * 83 + 20 = 686.
            float x = centerX + (level - currentLevel) * lineGap + dragOffset + scrollOffset;
            boolean current = level == currentLevel;
            paint.setColor(current ? CURRENT_COLOR : TICK_COLOR);
            // The current tick runs from 20% to 65% of the height and the others stop at 50%,
            // which leaves the lower band for the labels drawn at 90%.
            canvas.drawRect(x - tickWidth / 2f, height * 0.2f, x + tickWidth / 2f,
                    height * (current ? 0.65f : 0.5f), paint);
            canvas.drawText(String.valueOf(level), x, height * 0.9f, paint);
        }
        // A fixed marker at the centre shows where the chosen level stops.
        paint.setColor(CURRENT_COLOR);
        canvas.drawRect(centerX - tickWidth, 0, centerX + tickWidth, height * 0.12f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Returning true on ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The offset is measured from the ACTION_DOWN point. ACTION_UP passes through here
                // too, so the final finger position is drawn before the dial settles.
                currentPos = (int) (event.getX() - downX);
                dragOffset = currentPos;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Snaps to the nearest whole gap. With lineGap 83, a 130 px drag gives 1.57,
                    // which rounds to 2, so targetPos is 166; a -40 px drag gives -0.48, which
                    // rounds to 0.
                    targetPos = Math.round(currentPos / (float) lineGap) * lineGap;
                    // post runs the notifier from the UI thread's queue, after this touch event
                    // has returned.
                    post(new LevelNotifier(this));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * These accessors take the view as an argument and do not call invalidate, so a caller that
     * changes a drawn value must trigger the redraw itself.
     */
    public static FloatAnimator getScroller(LightView view) {
        return view.scroller;
    }

    public static int getCurrentPos(LightView view) {
        return view.currentPos;
    }

    public static void setCurrentPos(LightView view, int pos) {
        view.currentPos = pos;
    }

    public static int getDragOffset(LightView view) {
        return view.dragOffset;
    }

    public static void setDragOffset(LightView view, int offset) {
        view.dragOffset = offset;
    }

    public static int getScrollOffset(LightView view) {
        return view.scrollOffset;
    }

    public static void setScrollOffset(LightView view, int offset) {
        view.scrollOffset = offset;
    }

    public static int getTickWidth(LightView view) {
        return view.tickWidth;
    }

    public static int getLineGap(LightView view) {
        return view.lineGap;
    }

    public static int getCurrentLevel(LightView view) {
        return view.currentLevel;
    }

    public static void setCurrentLevel(LightView view, int level) {
        view.currentLevel = level;
    }

    public static int getLevelCount(LightView view) {
        return view.levelCount;
    }

    public static LevelListener getLightLevelListener(LightView view) {
        return view.lightLevelListener;
    }
}
