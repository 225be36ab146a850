/*
 * Pairs a view with an int insetProperty$ar$edu value, both fixed at construction.
 */
package com.google.apps.dots.android.modules.style;

import android.view.View;

public final class EdgeToEdgeUtil$UiComponent {
    public final View view;
    public final int insetProperty$ar$edu;

    public EdgeToEdgeUtil$UiComponent(View view, int insetProperty) {
        this.view = view;
        this.insetProperty$ar$edu = insetProperty;
    }
}
