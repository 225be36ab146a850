/*
 * A predicate that passes exactly those actions whose allowInHeader() answers true.
 */
package com.google.apps.dots.android.modules.cluster;

import com.google.apps.dots.android.modules.card.actions.BaseAction;

import java.util.function.Predicate;

public final class AllowInHeaderPredicate implements Predicate<BaseAction> {
    @Override
    public final boolean test(BaseAction baseAction) {
        return baseAction.allowInHeader();
    }
}
