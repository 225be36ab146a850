/*
 * Draws a rounded card with a soft drop shadow under it, moved down by a whole-pixel dimension
 * resource. The card rectangle, a quarter-ring corner path and both gradient shaders are built in
 * draw only while the dirty flag is set. The constructor and each bounds change set that flag, and
 * later draws reuse the built objects. Each draw paints four rotated copies of the corner path
 * with edge strips, then paints the card over them with the parent's base paint. Alpha and color
 * filter go to all three paints, so card and shadow change together.
 */
package com.google.apps.dots.android.modules.widgets.cardview;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

import com.google.android.apps.magazines.R;

public final class RoundRectDrawableWithEamesShadow extends CardViewBackgroundDrawable {
    private boolean dirty = true;
    private Paint edgeShadowPaint;
    private Path cornerShadowPath;
    private final RectF cardBounds;
    private Paint cornerShadowPaint;
    private final float shadowDy;
    private final int shadowStartColor;
    private final int shadowCenterColor;
    private final int shadowEndCenterColor;
    private final int shadowEndColor;
    private float rawShadowSize;
    private float shadowSize;

    public RoundRectDrawableWithEamesShadow(Resources resources, ColorStateList colorStateList, float radius,
                                    float rawShadowSize, float padding) {
        super(colorStateList, radius, padding);
        shadowStartColor = resources.getColor(R.color.cardview_shadow_start);
        shadowEndColor = resources.getColor(R.color.cardview_shadow_end);
        // Builds two middle stops from start to end color, at 70% and 95% of the way, giving the
        // five colors that both shadow gradients share.
        shadowCenterColor = ColorUtils.blendARGB(shadowStartColor, shadowEndColor, 0.7f);
        shadowEndCenterColor = ColorUtils.blendARGB(shadowStartColor, shadowEndColor, 0.95f);
        // Checked only after the colors are read, so a negative size throws before any paint
        // exists.
        if (rawShadowSize < 0.0) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        // The field starts at 0, so a raw size of 0 skips this block and shadowSize stays 0.
        // Otherwise the drawn shadow reaches 1.5 times the raw size, so raw 4 gives 6.
        if (this.rawShadowSize != rawShadowSize) {
            this.rawShadowSize = rawShadowSize;
            this.shadowSize = rawShadowSize * 1.5f;
            this.dirty = true;
            invalidateSelf();
        }
        // The edge paint is copied from this one, so
        // both share style and dither.
        this.cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.cornerShadowPaint.setDither(true);
        this.cardBounds = new RectF();
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        // Vertical shadow offset in whole pixels; draw also adds it to the corner inset.
        this.shadowDy = resources.getDimensionPixelSize(R.dimen.cardview_eames_shadow_dy);
    }

    public final void draw(Canvas canvas) {
        // The geometry depends only on bounds, insets, radius and shadow size, so it is rebuilt
        // only when marked dirty.
        if (this.dirty) {
            Rect bounds = getBounds();
            RectF rectF = this.cardBounds;
            rectF.set(bounds);
            // An override side of -1 falls back to the shared inset, and any other value replaces
            // it for that side, so left 0 keeps the card flush with the left bound.
            if (this.insetOverrides != null) {
                rectF.left += this.insetOverrides.left == -1 ? this.inset : (float)this.insetOverrides.left;
                rectF.top += this.insetOverrides.top == -1 ? this.inset : (float)this.insetOverrides.top;
                rectF.right -= this.insetOverrides.right == -1 ? this.inset : (float)this.insetOverrides.right;
                rectF.bottom -= this.insetOverrides.bottom == -1 ? this.inset : (float)this.insetOverrides.bottom;
            } else {
                rectF.inset(this.inset, this.inset);
            }
            float radius = this.cornerRadius;
            // The path is built around the origin in the top-left quadrant, and draw translates
            // and rotates the canvas so this one path serves all four corners.
            RectF innerBounds = new RectF(-radius, -radius, radius, radius);
            RectF extendedBounds = new RectF(innerBounds);
            extendedBounds.inset(-this.shadowSize, -this.shadowSize);
            this.cornerShadowPath = this.cornerShadowPath == null ? new Path() : this.cornerShadowPath;
            this.cornerShadowPath.reset();
            this.cornerShadowPath.setFillType(Path.FillType.EVEN_ODD);
            // Traces a quarter ring between radius and radius + shadowSize: outward along the
            // negative x axis, round the outer arc to the top, then back along the inner arc.
            this.cornerShadowPath.moveTo(-radius, 0.0f);
            this.cornerShadowPath.rLineTo(-this.shadowSize, 0.0f);
            this.cornerShadowPath.arcTo(extendedBounds, 180.0f, 90.0f, false);
            this.cornerShadowPath.arcTo(innerBounds, 270.0f, -90.0f, false);
            this.cornerShadowPath.close();
            // This is the part of the gradient radius lying inside the card corner, kept at the
            // start color. With radius 8 and shadowSize 6 it is 8/14 ≈ 0.571; the center stop
            // lands at 0.571 + 0.429/2.25 ≈ 0.762 and the end-center stop at 0.571 + 0.429/1.25 ≈
            // 0.914.
            float shadowResizePercentage = radius / (radius + this.shadowSize);
            // RadialGradient needs a positive radius, so with radius and shadow size both 0 the
            // corner shader is not set.
            if (radius + this.shadowSize > 0.0f) {
                float otherResizePercentage = 1f - shadowResizePercentage;
                this.cornerShadowPaint.setShader(new RadialGradient(0.0f, 0.0f, radius + this.shadowSize,
                  new int[] {this.shadowStartColor, this.shadowStartColor, this.shadowCenterColor, this.shadowEndCenterColor, this.shadowEndColor},
                  new float[] {0.0f, shadowResizePercentage, shadowResizePercentage + otherResizePercentage / 2.25f,
                      shadowResizePercentage + otherResizePercentage / 1.25f, 1.0f},
                  Shader.TileMode.CLAMP));
            }
            // The gradient runs from -radius + shadowSize out to -radius - shadowSize, which puts
            // the card edge at 0.5. The stops 0.7222 and 0.9 are 0.5 + 0.5/2.25 and 0.5 +
            // 0.5/1.25, the same spacing the corner gradient uses.
            this.edgeShadowPaint.setShader(new LinearGradient(0.0f, -radius + this.shadowSize, 0.0f,
              -radius - this.shadowSize,
              new int[] {this.shadowStartColor, this.shadowStartColor, this.shadowCenterColor, this.shadowEndCenterColor, this.shadowEndColor},
              new float[] {0.0f, 0.5f, 0.72222220f, 0.9f, 1.0f}, Shader.TileMode.CLAMP));
            this.dirty = false;
        }
        // No save wraps this shift, so the reverse translate before the card is what undoes it.
        canvas.translate(0.0f, this.shadowDy);
        float radius = this.cornerRadius;
        float edgeShadowTop = (-radius) - this.shadowSize;
        // Distance from a card corner to the center of its corner path. Each edge strip spans the
        // width or height minus two of these, and is skipped when that length is not positive.
        float inset = radius + this.shadowDy;
        float contentWidth = this.cardBounds.width() - (inset + inset);
        float contentHeight = this.cardBounds.height() - (inset + inset);
        int saved = canvas.save();
        // Top-left corner, unrotated, with the top strip running right between the shadow's outer
        // line and -radius.
        canvas.translate(this.cardBounds.left + inset, this.cardBounds.top + inset);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        boolean drawHorizontalEdges = contentWidth > 0.0f;
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, this.cardBounds.width() - (inset + inset), -radius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        // The blocks below reuse the same path with rotations: 180 degrees for bottom-right with
        // the bottom strip, 270 for bottom-left with the left strip, and 90 for top-right with the
        // right strip. The vertical strips are measured along the card height.
        canvas.translate(this.cardBounds.right - inset, this.cardBounds.bottom - inset);
        canvas.rotate(180.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, this.cardBounds.width() - (inset + inset), -radius, this.edgeShadowPaint);
        }
        boolean drawVerticalEdges = contentHeight > 0.0f;
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.cardBounds.left + inset, this.cardBounds.bottom - inset);
        canvas.rotate(270.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, this.cardBounds.height() - (inset + inset), -radius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.cardBounds.right - inset, this.cardBounds.top + inset);
        canvas.rotate(90.0f);
        canvas.drawPath(this.cornerShadowPath, this.cornerShadowPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0.0f, edgeShadowTop, this.cardBounds.height() - (inset + inset), -radius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(saved);

        // The card is painted last and unshifted, on top of the shadow.
        canvas.translate(0.0f, -this.shadowDy);
        canvas.drawRoundRect(this.cardBounds, this.cornerRadius, this.cornerRadius, this.paint);
    }

    /**
     * Covers the card paint and both shadow paints, so they fade together.
     */
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    /**
     * Marks the geometry stale, so the next draw rebuilds cardBounds, the path and the shaders.
     */
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.dirty = true;
    }

    /**
     * Always translucent, whatever the colors.
     */
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The same filter goes to the card paint and both shadow paints.
     */
    public final void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
        this.cornerShadowPaint.setColorFilter(cf);
        this.edgeShadowPaint.setColorFilter(cf);
    }
}
