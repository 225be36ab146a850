/*
 * A stateless Predicate that returns a Boolean input's own truth value, so filtering with it keeps
 * only the true entries.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class TooltipPositionCalculator$$ExternalSyntheticLambda1 implements Predicate {
    /**
     * Having no state, one shared instance serves every caller.
     */
    public static final TooltipPositionCalculator$$ExternalSyntheticLambda1 INSTANCE = new TooltipPositionCalculator$$ExternalSyntheticLambda1();

    private TooltipPositionCalculator$$ExternalSyntheticLambda1() {
    }

    @Override
    public final boolean test(Object obj) {
        // A null input throws NullPointerException on unboxing instead of counting as false.
        return ((Boolean) obj).booleanValue();
    }

    /**
     * and, negate and or all delegate to the library's default combinators.
     */
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
