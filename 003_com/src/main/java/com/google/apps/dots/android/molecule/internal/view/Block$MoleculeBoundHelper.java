/*
 * Binds a view's background to a color string, passing it through ContentUtil.invertColorIfNeeded
 * before parsing it into a solid ColorDrawable.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;

final class Block$MoleculeBoundHelper extends BoundHelper {
    public Block$MoleculeBoundHelper(Context context, AttributeSet attrs, View view) {
        super(context, attrs, view);
    }

    protected final void setBackgroundDrawable(String colorString) {
        // Color.parseColor throws IllegalArgumentException when the adjusted string is not a
        // recognized color, so setBackground is never reached for malformed input.
        this.view.setBackground(new ColorDrawable(Color.parseColor(ContentUtil.invertColorIfNeeded(colorString))));
    }
}
