/*
 * Turns an elevation dimension resource into a surface color by compositing the elevation overlay
 * onto the theme's colorSurface, which falls back to 0 when the attribute is unset.
 */
package com.google.android.libraries.material.color;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;

public final class SurfaceColors {
    public static int getColor(int elevationDimenRes, Context context) {
        float elevation = context.getResources().getDimension(elevationDimenRes);
        return new ElevationOverlayProvider(context).compositeOverlay(MaterialColors.getColor(context, R.attr.colorSurface, 0), elevation);
    }
}
