// Stand-in for TikTok's TikTokFragmentHostAccountComponentManager_Factory (the app framework's account injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TikTokFragmentHostAccountComponentManager_Factory
    implements Factory<TikTokFragmentHostAccountComponentManager> {
  private final Provider fragmentHostProvider;
  private final Provider componentCreatorProvider;

  public TikTokFragmentHostAccountComponentManager_Factory(
      Provider fragmentHostProvider, Provider componentCreatorProvider) {
    this.fragmentHostProvider = fragmentHostProvider;
    this.componentCreatorProvider = componentCreatorProvider;
  }

  @Override
  public TikTokFragmentHostAccountComponentManager get() {
    return new TikTokFragmentHostAccountComponentManager(
        fragmentHostProvider.get(), componentCreatorProvider.get());
  }
}
