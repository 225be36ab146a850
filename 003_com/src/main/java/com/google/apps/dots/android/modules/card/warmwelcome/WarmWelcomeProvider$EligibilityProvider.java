package com.google.apps.dots.android.modules.card.warmwelcome;

import com.google.apps.dots.android.modules.model.LibrarySnapshot;

/**
 * Provides information about which warm welcome card should be showing to the user.
 */
public abstract class WarmWelcomeProvider$EligibilityProvider {
    public abstract boolean isEligible(LibrarySnapshot librarySnapshot);

    /**
     * Returns null by default, meaning no preference keys are declared.
     */
    public String[] invalidatingPreferenceKeys() {
        return null;
    }
}
