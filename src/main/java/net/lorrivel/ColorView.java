/*
 * A plain view that fills its whole canvas with one ARGB color each time it is drawn. The color is
 * opaque white by default. The package-visible alpha, red, green and blue fields set the color
 * used on the next draw. It keeps the ScreenFilterService that created it.
 */
package net.lorrivel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.screenfilter.ScreenFilterService;

public class ColorView extends View {

    final ScreenFilterService controller;

    int alpha = 255;
    int red = 255;
    int green = 255;
    int blue = 255;

    private Paint paint;

    public ColorView(ScreenFilterService controller, Context context) {
        super(context);
        this.controller = controller;
        paint = new Paint();
        paint.setARGB(0, red, green, blue);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(alpha, red, green, blue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
