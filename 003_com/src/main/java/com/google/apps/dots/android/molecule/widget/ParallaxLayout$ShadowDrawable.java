/*
 * Draws faint shadow gradients along the top and/or bottom edge of its bounds, chosen by the bit
 * flags given at construction: bit 1 selects the top edge and bit 2 the bottom. One Paint is
 * reconfigured before each edge is drawn, and setAlpha rescales the shared shadow color that both
 * edges use.
 */
package com.google.apps.dots.android.molecule.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A drawable which draws subtle shadows on the border of {@link ParallaxLayout}s.
 */
final class ParallaxLayout$ShadowDrawable extends Drawable {
    // A faint shadow color.
    private int shadowColor = 0x20 << 24;
    /**
     * Bit mask read in draw and getOpacity; with 0, nothing is drawn and the drawable reports
     * itself transparent.
     */
    private final int shadowFlags;
    private final float shadowSizePx;
    /**
     * Shared by both edges, so each edge block sets its own stroke, blend mode and shader before
     * drawing.
     */
    private final Paint paint;

    @Override
    public final void draw(Canvas canvas) {
        int w = getBounds().width();
        int h = getBounds().height();
        // Flag 1: shadow along the top edge.
        if ((shadowFlags & 1) != 0 ) {
            paint.setAntiAlias(true);
            paint.setStrokeWidth(shadowSizePx);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            paint.setShader(new LinearGradient(0, 0, 0, shadowSizePx, shadowColor, Color.TRANSPARENT,
                    Shader.TileMode.CLAMP));
            // A line at y = size/2 with stroke width size covers rows 0 to size. With size 8, the
            // line sits at y=4 and spans 0 to 8, fading from shadowColor to transparent.
            canvas.drawLine(0, shadowSizePx / 2, w, shadowSizePx / 2, paint);
        }

        // Flag 2: shadow along the bottom edge.
        if ((shadowFlags & 2) != 0) {
            paint.setAntiAlias(true);
            paint.setStrokeWidth(shadowSizePx);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            paint.setShader(new LinearGradient(0, h, 0, h - shadowSizePx, shadowColor, Color.TRANSPARENT,
                    Shader.TileMode.CLAMP));
            // Mirrors the top edge: the gradient runs upward from h, and the line centered at h -
            // size/2 covers the bottom size rows.
            canvas.drawLine(0, h - shadowSizePx / 2, w, h - shadowSizePx / 2, paint);
        }
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int alpha) {
        // Scales the base alpha of 0x20 (32) by alpha/255. Alpha 255 gives 32, and alpha 128 gives
        // 128*32/255 = 16 after integer division.
        shadowColor = Color
                .argb(alpha * Color.alpha(0x20 << 24) / 0xff, 0, 0, 0);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {}

    @Override
    public final int getOpacity() {
        return shadowFlags == 0 ? PixelFormat.TRANSPARENT : PixelFormat.TRANSLUCENT;
    }

    public ParallaxLayout$ShadowDrawable(int shadowFlags, float shadowSizePx) {
        this.shadowFlags = shadowFlags;
        this.shadowSizePx = shadowSizePx;
        paint = new Paint();
    }
}
