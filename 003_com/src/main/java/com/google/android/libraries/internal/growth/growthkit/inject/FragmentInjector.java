package com.google.android.libraries.internal.growth.growthkit.inject;

import android.support.v4.app.Fragment;

/** Fills the fields of one of GrowthKit's fragments from the app's component. */
public interface FragmentInjector {
  void inject(Fragment fragment);
}
