/*
 * Resolves the theme's accent color, falling back to a fixed blue resource, and derives a
 * selected-item background from it: the same red, green and blue with the alpha scaled to 12%.
 */
package com.google.android.libraries.onegoogle.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.google.android.apps.magazines.R;

public final class NavigationViewFactory {
    public static int getColorAccent(Context context) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] {R.attr.colorAccent});
        try {
            // Index 0 is the only attribute requested, so this checks whether the current theme
            // defines an accent color at all.
            if (obtainStyledAttributes.hasValue(0)) {
                int color = obtainStyledAttributes.getColor(0, 0);
                return color;
            }
            return context.getResources().getColor(R.color.google_blue600);
        } finally {
            // Recycling in finally releases the TypedArray on both return paths.
            obtainStyledAttributes.recycle();
        }
    }

    public static int getItemSelectedBackgroundColor(Context context) {
        int colorAccent = getColorAccent(context);
        double alpha = Color.alpha(colorAccent);
        Double.isNaN(alpha);
        // The alpha is scaled and then truncated by the int cast: an opaque accent (alpha 255)
        // gives 255 × 0.12 = 30.6, so the result has alpha 30.
        return Color.argb((int) (alpha * 0.12d), Color.red(colorAccent), Color.green(colorAccent), Color.blue(colorAccent));
    }
}
