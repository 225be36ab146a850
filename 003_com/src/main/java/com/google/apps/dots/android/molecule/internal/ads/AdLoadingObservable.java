package com.google.apps.dots.android.molecule.internal.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * The ad placeholders' filters that wait for ads. Each AdInflatingFilter adds its observer while
 * its list is registered for invalidation and removes it after; an ad provider that finished
 * loading an ad goes through the observers and refreshes the visible filters. Used on the main
 * thread only.
 */
public final class AdLoadingObservable {
    public final Set observers = new HashSet();
}
