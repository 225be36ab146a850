package com.google.apps.dots.android.newsstand.card;

import android.view.View;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;

/** Finds the enclosing warm-welcome card of a clicked view. */
final class WarmWelcomeBuilder$2 implements Predicate {
    @Override
    public final boolean apply(Object o) {
        return (View) o instanceof CardWarmWelcome;
    }
}
