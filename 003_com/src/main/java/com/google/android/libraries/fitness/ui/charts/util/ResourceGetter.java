package com.google.android.libraries.fitness.ui.charts.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;

/**
 * Reads a view's styled attributes by their index in its styleable, each falling back to the
 * app's default resource when the attribute is unset (or when there is no attribute array).
 */
public final class ResourceGetter {
    public final Context context;
    public final TypedArray typedArray;

    public ResourceGetter(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    private boolean has(int index) {
        return typedArray != null && typedArray.hasValue(index);
    }

    public final float dimension(int index, int defaultDimenRes) {
        return has(index) ? typedArray.getDimension(index, 0f) : context.getResources().getDimension(defaultDimenRes);
    }

    public final float dimension(int index, float defaultValue) {
        return has(index) ? typedArray.getDimension(index, defaultValue) : defaultValue;
    }

    public final int integer(int index, int defaultIntegerRes) {
        return has(index) ? typedArray.getInt(index, 0) : context.getResources().getInteger(defaultIntegerRes);
    }

    public final int color(int index, int defaultColorRes) {
        return has(index) ? typedArray.getColor(index, 0) : context.getColor(defaultColorRes);
    }

    public final boolean bool(int index, int defaultBoolRes) {
        return has(index) ? typedArray.getBoolean(index, false) : context.getResources().getBoolean(defaultBoolRes);
    }

    /** The style resource the attribute names, or 0 (no style: every value takes its default). */
    public final int styleRes(int index) {
        return typedArray != null ? typedArray.getResourceId(index, 0) : 0;
    }

    public final Typeface font(int index, Typeface defaultTypeface) {
        if (has(index) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Typeface typeface = typedArray.getFont(index);
                if (typeface != null) {
                    return typeface;
                }
            } catch (RuntimeException e) {
                // Not a font: the default below.
            }
        }
        return defaultTypeface;
    }

    public final Drawable drawable(int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
