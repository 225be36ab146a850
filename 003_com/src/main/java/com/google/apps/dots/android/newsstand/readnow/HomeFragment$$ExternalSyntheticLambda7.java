/*
 * Holds only a reference to a HomeFragment, captured at construction, and declares no behaviour of
 * its own.
 */
package com.google.apps.dots.android.newsstand.readnow;

public final class HomeFragment$$ExternalSyntheticLambda7 {
    public final HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda7(HomeFragment homeFragment) {
        this.f$0 = homeFragment;
    }
}
