/*
 * Drawable that fills, in one color, a circle whose diameter equals the width of its bounds and
 * which rests on the bottom edge of those bounds. Alpha and color filter are applied to its Paint
 * and trigger a redraw.
 */
package com.google.apps.dots.android.modules.grammys;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClippedBottomCircle
        extends Drawable {
    private final Paint paint;
    private final RectF rectF;

    public ClippedBottomCircle(int color) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.rectF = new RectF();
    }

    public final void draw(Canvas canvas) {
        canvas.save();
        this.rectF.set(this.getBounds());
        float width = this.rectF.right - this.rectF.left;
        float startY = this.rectF.bottom;
        // Example: bounds from (0, 0) to (100, 300) give radius 50 and center (50, 250); bounds
        // shorter than their width let the circle reach above the top.
        float radius = width / 2.0f;
        // The center x is measured from bounds.left, so the circle is placed inside the bounds.
        canvas.drawCircle(this.rectF.left + radius, startY - radius, radius, this.paint);
        canvas.restore();
    }

    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public final int getOpacity() {
        // Translucent because the area outside the circle stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
