package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;

/** Static helpers for {@link BadgeViewHolder}. */
public final class BadgeViewHolder$$CC {
    /** Tints the layer with the given id, if the drawable has one. */
    public static void tintLayerById$$STATIC$$(LayerDrawable layerDrawable, int color, int id) {
        Drawable drawable = layerDrawable.findDrawableByLayerId(id);
        // A drawable with no layer of this id is left unchanged instead of failing.
        if (drawable == null) {
            return;
        }
        
        // The tinted result is put back into the same layer slot.
        layerDrawable.setDrawableByLayerId(id, OneGoogleDrawableCompat.tint(drawable, color));
    }
}
