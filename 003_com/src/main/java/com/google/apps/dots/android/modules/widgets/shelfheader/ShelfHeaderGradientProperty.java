/*
 * Builds a top-to-bottom gradient drawable that runs from the given client color, resolved through
 * the injected ColorHelper, down to transparent.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;

public final class ShelfHeaderGradientProperty implements ContextDependentProperty {
    public final DotsClientColor$ClientColor clientColor;

    public ShelfHeaderGradientProperty(DotsClientColor$ClientColor clientColor) {
        this.clientColor = clientColor;
    }

    @Override // com.google.android.libraries.bind.data.ContextDependentProperty
    public final Object apply(Context context, Data data) {
        DotsClientColor$ClientColor color = this.clientColor;
        // The second stop, 0, is fully transparent in ARGB, so the color fades out toward the
        // bottom; each apply call builds a new drawable.
        int[] colors = {NSInject.get(ColorHelper.class).fromClientColor(color), 0};
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
