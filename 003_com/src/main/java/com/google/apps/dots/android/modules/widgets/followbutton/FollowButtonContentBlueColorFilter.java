/*
 * Supplies a context-dependent color filter that tints content in the follow button's blue content
 * color.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data;

public final class FollowButtonContentBlueColorFilter implements ContextDependentProperty {
    public final Object apply(Context context, Data data) {
        // The color is read from the given context on each apply, and SRC_IN keeps the source's
        // alpha while replacing its color with that color.
        return new PorterDuffColorFilter(context.getColor(R.color.follow_button_content_blue), PorterDuff.Mode.SRC_IN);
    }
}
