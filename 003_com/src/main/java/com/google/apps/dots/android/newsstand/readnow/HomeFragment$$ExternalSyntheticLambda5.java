package com.google.apps.dots.android.newsstand.readnow;

/**
 * The home fragment's listener for its pager's primary page changes: FragmentDataPagerAdapter
 * resets the fragment's activity's root impression through it when the primary page changes.
 */
public final class HomeFragment$$ExternalSyntheticLambda5 {
    public final HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda5(HomeFragment homeFragment) {
        this.f$0 = homeFragment;
    }
}
