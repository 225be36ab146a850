/*
 * Predicate over card decorations: apply returns true only when the inflated decoration is a
 * DividerDecoration with gravity Gravity.TOP.
 */
package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.view.Gravity;

import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.common.base.Function;

public final class DividerGravityFunction implements Function<BoundItemDecoration.ContextDependentDecoration, Boolean> {
    private final Integer value;

    public DividerGravityFunction(Integer value) {
        this.value = value;
    }

    @Override
    public Boolean apply(BoundItemDecoration.ContextDependentDecoration input) {
        BoundItemDecoration.BoundChildDecoration boundDecoration =
                input.inflatedDecoration;
        // Decorations of any other type yield false without touching value, and so does a null
        // inflated decoration, since instanceof is false for null.
        if (boundDecoration instanceof DividerDecoration) {
            int gravity = ((DividerDecoration) boundDecoration).gravity;
            // The captured value must be non-null; only top dividers match.
            value.intValue();
            return gravity == Gravity.TOP;
        }
        return false;
    }
}
