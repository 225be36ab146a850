/*
 * A FrameLayout that implements CoordinatorLayout's AttachedBehavior and holds a public mini-FAB
 * width field.
 */
package com.google.android.libraries.material.speeddial;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout$AttachedBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

public final class FloatingSpeedDialView extends FrameLayout implements CoordinatorLayout$AttachedBehavior {
    /**
     * Public so FloatingSpeedDialView$Behavior can read it directly during layout.
     */
    public int miniFabWidthWithShadowPadding;

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout$AttachedBehavior
    public final CoordinatorLayout$Behavior<FloatingSpeedDialView> getBehavior() {
        throw null;
    }

    protected FloatingSpeedDialView() {
        super(null);
    }
}
