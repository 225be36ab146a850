/*
 * Registry entry that pairs a name with a card provider, an optional eligibility check and a
 * provider for the card's list position, which defaults to 0.
 */
package com.google.apps.dots.android.modules.card.warmwelcome;

import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Providers;

/**
 * Entry in warm welcome card registry.
 */
public final class WarmWelcomeProvider implements Comparable {
    private final int priority;
    public Provider cardListPositionProvider;
    public final Provider cardProvider;
    public WarmWelcomeProvider$EligibilityProvider eligibilityProvider;
    public final String name;

    /**
     * Both arguments are null-checked through getClass, so a null name or card provider throws
     * NullPointerException before either is stored.
     */
    public WarmWelcomeProvider(String name, Provider cardProvider) {
        this.cardListPositionProvider = Providers.immediateProvider(0);
        name.getClass();
        cardProvider.getClass();
        this.name = name;
        this.cardProvider = cardProvider;
        this.priority = 0;
    }

    @Override
    public final int compareTo(Object obj) {
        int priority = ((WarmWelcomeProvider) obj).priority;
        return 0;
    }

    /**
     * Casts whatever the position provider yields to Integer; the default provider gives 0.
     */
    public final Integer getCardListPosition() {
        return (Integer) this.cardListPositionProvider.get();
    }

    public final String toString() {
        return this.name;
    }
}
