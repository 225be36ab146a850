package com.google.apps.dots.android.modules.widgets.itemdecorator;

import android.view.Gravity;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.common.base.Function;

/**
 * Returns TRUE only when the inflated decoration is a DividerDecoration whose gravity is Gravity.TOP. Any
 * other decoration type gives FALSE. If the input is not a ContextDependentDecoration, the cast
 * throws.
 */
public final class ItemDecoratorUtil$$ExternalSyntheticLambda2 implements Function {
    public final Integer expectedGravity;

    public ItemDecoratorUtil$$ExternalSyntheticLambda2(Integer num) {
        this.expectedGravity = num;
    }

    @Override
    public final Object apply(Object obj) {
        DividerDecoration dividerDecoration;
        BoundItemDecoration.BoundChildDecoration boundChildDecoration = ((BoundItemDecoration.ContextDependentDecoration) obj).inflatedDecoration;
        if (boundChildDecoration instanceof DividerDecoration) {
            // If expectedGravity is null, this branch throws a NullPointerException.
            dividerDecoration = (DividerDecoration) boundChildDecoration;
            // Only dereferenced; the captured value is not compared.
            expectedGravity.intValue();
        } else {
            dividerDecoration = null;
        }
        if (dividerDecoration == null || dividerDecoration.gravity != Gravity.TOP) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(true);
    }
}
