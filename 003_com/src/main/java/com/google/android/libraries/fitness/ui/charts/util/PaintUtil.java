/*
 * Builds the Paint objects the charts draw with. Each one starts from a base paint that is
 * anti-aliased, has the given color and a typeface. The text and round variants then add fill
 * style, alignment, size, stroke cap and width. The overloads that take a Context adjust the
 * typeface weight by the user's font-weight setting on Android 12 and later. The overloads without
 * a Context use the default typeface as it is.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;

import com.google.common.primitives.Ints;

public final class PaintUtil {
    public static Paint copyWithAlpha(Paint paint, int alpha) {
        // The copy constructor leaves the source paint's alpha untouched.
        Paint copy = new Paint(paint);
        // Alpha runs from 0 to 255 and replaces only the alpha of the copied color.
        copy.setAlpha(alpha);
        return copy;
    }

    public static Paint createBasePaint(Context context, int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTypeface(weightAdjustedTypeface(context, Typeface.DEFAULT));
        return paint;
    }

    public static Paint createCentralizedTextPaint(Context context, float textSize, int color) {
        Paint paint = createBasePaint(context, color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        return paint;
    }

    public static Paint createLeftTextPaint(Context context, float textSize, int color) {
        Paint paint = createBasePaint(context, color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSize);
        return paint;
    }

    public static Paint createRoundPaint(Context context, Paint.Style style, float strokeWidth, int color) {
        Paint paint = createBasePaint(context, color);
        // Round caps make stroke ends extend half the stroke width past each endpoint.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        return paint;
    }

    /** A base paint without a context: anti-aliased, in the default typeface as it is. */
    public static Paint createBasePaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setTypeface(Typeface.DEFAULT);
        return paint;
    }

    /**
     * Forwards unchanged to createBasePaint(int).
     */
    public static Paint createBasePaint$ar$ds(int color) {
        return createBasePaint(color);
    }

    public static Paint createRoundPaint(Paint.Style style, float strokeWidth, int color) {
        Paint paint = createBasePaint(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        return paint;
    }

    /**
     * Forwards unchanged to createRoundPaint(Style, float, int).
     */
    public static Paint createRoundPaint$ar$ds(Paint.Style style, float strokeWidth, int color) {
        return createRoundPaint(style, strokeWidth, color);
    }

    /** A centred text paint in the given typeface, weight-adjusted like the others. */
    public static Paint createCentralizedTextPaint(Context context, float textSize, int color, Typeface typeface) {
        // The inner call already sets the weight-adjusted default typeface; this line replaces it
        // with the given one, adjusted the same way.
        Paint paint = createCentralizedTextPaint(context, textSize, color);
        paint.setTypeface(weightAdjustedTypeface(context, typeface));
        return paint;
    }

    /** A left-aligned text paint in the given typeface, weight-adjusted like the others. */
    public static Paint createLeftTextPaint(Context context, float textSize, int color, Typeface typeface) {
        Paint paint = createLeftTextPaint(context, textSize, color);
        paint.setTypeface(weightAdjustedTypeface(context, typeface));
        return paint;
    }

    public static Rect getTextBounds(Paint paint, String text) {
        Rect rect = new Rect();
        // The bounds are measured from the drawing origin on the baseline, so top is usually
        // negative for text above it.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public static Typeface weightAdjustedTypeface(Context context, Typeface typeface) {
        // Configuration.fontWeightAdjustment exists only from Android 12 (API S); earlier versions
        // get the typeface back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Example: weight 400 plus an adjustment of 300 gives 700; the sum is clamped to
            // 1..1000, and false keeps the result upright.
            return Typeface.create(typeface, Ints.constrainToRange(typeface.getWeight() + context.getResources().getConfiguration().fontWeightAdjustment, 1, 1000), false);
        }
        return typeface;
    }
}
