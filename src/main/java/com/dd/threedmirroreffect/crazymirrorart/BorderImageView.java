/*
 * An image view that draws a 3-pixel rectangle in the primary colour over its image, inset 8
 * pixels from each edge. setDrawBorder turns the rectangle on or off and asks for a redraw.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BorderImageView extends ImageView {
    private Paint borderPaint;
    private boolean drawBorder = true;

    public BorderImageView(Context context) {
        this(context, null);
        initPaint();
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Padding of 8 matches the 8-pixel inset used in onDraw, so the image sits inside the
        // border. The one-argument constructor also gets this padding through the chain.
        setPadding(8, 8, 8, 8);
        initPaint();
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(getResources().getColor(R.color.colorPrimary));
        this.borderPaint.setStrokeWidth(3.0f);
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.drawBorder) {
            // Drawn after super.onDraw so the border lies on top of the image.
            canvas.drawRect(8.0f, 8.0f, (float) (getWidth() - 8), (float) (getHeight() - 8), this.borderPaint);
        }
    }
}
