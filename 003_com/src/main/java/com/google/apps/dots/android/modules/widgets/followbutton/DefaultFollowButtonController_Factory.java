/*
 * Holds the Dagger providers for the FollowingUtil and Preferences that a
 * DefaultFollowButtonController needs; the class only stores them and creates nothing itself.
 */
package com.google.apps.dots.android.modules.widgets.followbutton;

import dagger.internal.Provider;

public final class DefaultFollowButtonController_Factory {
    public final Provider followingUtilProvider;
    public final Provider preferencesProvider;

    public DefaultFollowButtonController_Factory(Provider followingUtilProvider, Provider preferencesProvider) {
        this.followingUtilProvider = followingUtilProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
