/*
 * Holds the three providers that FollowingMenuHelper takes besides its fragment. Unlike
 * EditionUtil_Factory it has no get(), so whoever builds a helper from these providers must supply
 * the fragment.
 */
package com.google.apps.dots.android.newsstand.edition;

import dagger.internal.Provider;

public final class FollowingMenuHelper_Factory {
    public final Provider interactionLoggerProvider;
    public final Provider prefsProvider;
    public final Provider viewVisualElementsProvider;

    public FollowingMenuHelper_Factory(Provider viewVisualElementsProvider, Provider interactionLoggerProvider, Provider prefsProvider) {
        this.viewVisualElementsProvider = viewVisualElementsProvider;
        this.interactionLoggerProvider = interactionLoggerProvider;
        this.prefsProvider = prefsProvider;
    }
}
