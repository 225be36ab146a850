// Stand-in for TikTok's FragmentHostModule_ProvideFragmentHostFactory (the app framework's injection library): the members the program calls.
package com.google.apps.tiktok.inject.processor.modules;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides an activity component's fragment host: the bound host when there is one, else the
 * activity itself through FragmentHostModule$1 (which forwards lifecycle, view models and saved
 * state to the optional FragmentActivity).
 */
public final class FragmentHostModule_ProvideFragmentHostFactory implements Factory<Object> {
  private final Provider optionalFragmentActivityProvider;
  private final Provider fragmentHostProvider;

  public FragmentHostModule_ProvideFragmentHostFactory(
      Provider optionalFragmentActivityProvider, Provider fragmentHostProvider) {
    this.optionalFragmentActivityProvider = optionalFragmentActivityProvider;
    this.fragmentHostProvider = fragmentHostProvider;
  }

  @Override
  public Object get() {
    Object fragmentHost = fragmentHostProvider.get();
    if (fragmentHost != null) {
      return fragmentHost;
    }
    return new FragmentHostModule$1((Optional) optionalFragmentActivityProvider.get());
  }
}
