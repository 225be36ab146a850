/*
 * Supplies a circular drawable filled with the overflow header icon background color. The result
 * depends only on the context's color resource, and the bound Data is ignored.
 */
package com.google.apps.dots.android.modules.widgets.shelfheader;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;

public final class ShelfHeaderCircularIconProperty implements ContextDependentProperty {
    @Override // com.google.android.libraries.bind.data.ContextDependentProperty
    public final Object apply(Context context, Data data) {
        return ShelfHeader.getCircularDrawable(context.getColor(R.color.overflow_header_icon_bg_color));
    }
}
