/*
 * CoordinatorLayout behavior for FloatingSpeedDialView. It first lets the parent lay the view out
 * normally, which places it against its anchor. If the anchor is a FloatingActionButton among the
 * view's dependencies, it then shifts the view horizontally by half the button's width. The sign
 * of the shift depends on the resolved horizontal anchor gravity. It always returns true, so
 * CoordinatorLayout does not lay the child out again.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class FloatingSpeedDialView$Behavior extends CoordinatorLayout$Behavior {
    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        FloatingSpeedDialView floatingSpeedDialView = (FloatingSpeedDialView) view;
        // Runs the default layout first, so the translation set below applies on top of the
        // position that layout gave.
        coordinatorLayout.onLayoutChild(floatingSpeedDialView, layoutDirection);
        int anchorId = ((CoordinatorLayout.LayoutParams) floatingSpeedDialView.getLayoutParams()).mAnchorId;
        FloatingActionButton floatingActionButton = null;
        // With no anchor set, no button is looked up and no translation is set.
        if (anchorId != View.NO_ID) {
            // Find the anchor among the dependencies, if it is a FloatingActionButton
            List<View> dependencies = coordinatorLayout.getDependencies(floatingSpeedDialView);
            int size = dependencies.size();
            for (int index = 0; index < size; index++) {
                View view2 = dependencies.get(index);
                // Both the id and the type must match; a dependency with the anchor id that is not
                // a FloatingActionButton is skipped, and the first match wins.
                if (view2.getId() == anchorId && (view2 instanceof FloatingActionButton)) {
                    floatingActionButton = (FloatingActionButton) view2;
                    break;
                }
            }
        }
        if (floatingActionButton != null) {
            // getAbsoluteGravity resolves START and END for the layout direction, and the mask keeps
            // only the horizontal bits.
            int absoluteGravity = GravityCompat.getAbsoluteGravity(((CoordinatorLayout.LayoutParams) floatingSpeedDialView.getLayoutParams()).anchorGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int width = floatingActionButton.getWidth();
            int miniFabWidthWithShadowPadding = floatingSpeedDialView.miniFabWidthWithShadowPadding;
            // Integer division rounds down: a 56 px button gives 28, and a 57 px button also gives
            // 28.
            int halfWidth = width / 2;
            // With right gravity the view moves left by half the width, e.g. translationX -28 for
            // a 56 px button; with left gravity it moves right by +28. Any other gravity, such as
            // centre, leaves the current translation unchanged rather than resetting it.
            if (absoluteGravity == Gravity.RIGHT) {
                floatingSpeedDialView.setTranslationX(-halfWidth);
            } else if (absoluteGravity == Gravity.LEFT) {
                floatingSpeedDialView.setTranslationX(halfWidth);
            }
        }
        // Returning true tells CoordinatorLayout this behavior has laid out the child.
        return true;
    }

    public FloatingSpeedDialView$Behavior() {
    }

    /**
     * CoordinatorLayout uses this two-argument constructor when the behavior is named in a
     * layout_behavior XML attribute.
     */
    public FloatingSpeedDialView$Behavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
