/*
 * Abstract fragment layer that binds NSPrimaryFragment's state type to HomeFragmentState and
 * forwards all three constructor arguments unchanged.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class HomeFragmentBase
    extends NSPrimaryFragment<HomeFragmentState> {

    public HomeFragmentBase(HomeFragmentState startState, String name, int instanceId) {
        super(startState, name, instanceId);
    }
}
