/*
 * ImageView that strokes a circle of a chosen diameter, centered in its bounds, on top of the
 * image. The value -1 marks width, height, diameter and color as unset. The ring's bounds are
 * recomputed when the size changes or the diameter is cleared, and they are null unless width,
 * height and diameter are all set. The ring is drawn only when the bounds exist and color is not
 * -1. Because -1 is also the int value of opaque white, that color counts as unset. The paint's
 * own color is not set here.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

/**
 * An ImageView that draws a ring around itself.
 */
public final class RingImageView extends AppCompatImageView {
    public final Paint borderPaint;
    /**
     * Public and writable, but assigning it does not refresh the bounds, so updateBorderRingBounds
     * must be called after changing it.
     */
    public int borderRingDiameter;
    int color;
    private int width;
    private int height;
    private RectF borderRingBounds;

    public RingImageView(Context context) {
        this(context, null);
    }

    public RingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.borderRingDiameter = -1;
        this.width = -1;
        this.height = -1;
        this.color = -1;
        this.borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the circle's path, so half of this thickness falls outside the
        // diameter.
        borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.og_border_ring_thickness));
    }

    /**
     * Clearing the diameter nulls the bounds right away, which stops the ring from being drawn.
     */
    final void clearBorderRingDiameter() {
        this.borderRingDiameter = -1;
        updateBorderRingBounds();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderRingBounds != null && color != -1) {
            // A 0 to 360 degree arc without the center is a full circle outline.
            canvas.drawArc(borderRingBounds, 0.0F, 360.0F, false, borderPaint);
        }
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Bounds depend on the view size, so they are rebuilt here and stay null before the first
        // layout.
        updateBorderRingBounds();
    }

    final void updateBorderRingBounds() {
        if (this.width != -1 && this.height != -1 && this.borderRingDiameter != -1) {
            // Centers a square of side borderRingDiameter. For example, width 100, height 80 and
            // diameter 60 give RectF(20, 10, 80, 70).
            this.borderRingBounds = new RectF((width - borderRingDiameter) / 2.0F,
                    (height - borderRingDiameter) / 2.0F, (width + borderRingDiameter) / 2.0F,
                    (height + borderRingDiameter) / 2.0F);
        } else {
            this.borderRingBounds = null;
        }
    }
}
