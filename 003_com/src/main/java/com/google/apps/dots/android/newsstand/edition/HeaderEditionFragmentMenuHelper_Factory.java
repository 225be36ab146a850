/*
 * Stores one Dagger provider in a public field for callers to read; this class builds nothing
 * itself.
 */
package com.google.apps.dots.android.newsstand.edition;

import dagger.internal.Provider;

public final class HeaderEditionFragmentMenuHelper_Factory {
    public final Provider followingMenuHelperFactoryProvider;

    public HeaderEditionFragmentMenuHelper_Factory(Provider provider) {
        this.followingMenuHelperFactoryProvider = provider;
    }
}
