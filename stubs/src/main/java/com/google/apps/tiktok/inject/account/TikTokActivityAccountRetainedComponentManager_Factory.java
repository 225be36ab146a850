// Stand-in for TikTok's TikTokActivityAccountRetainedComponentManager_Factory (the app framework's account injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TikTokActivityAccountRetainedComponentManager_Factory
    implements Factory<TikTokActivityAccountRetainedComponentManager> {
  private final Provider singletonManagerProvider;
  private final Provider optionalActivityProvider;
  private final Provider fragmentHostProvider;

  public TikTokActivityAccountRetainedComponentManager_Factory(
      Provider singletonManagerProvider, Provider optionalActivityProvider, Provider fragmentHostProvider) {
    this.singletonManagerProvider = singletonManagerProvider;
    this.optionalActivityProvider = optionalActivityProvider;
    this.fragmentHostProvider = fragmentHostProvider;
  }

  @Override
  public TikTokActivityAccountRetainedComponentManager get() {
    return new TikTokActivityAccountRetainedComponentManager(
        (TikTokSingletonAccountComponentManager) singletonManagerProvider.get(),
        (Optional) optionalActivityProvider.get(),
        fragmentHostProvider.get());
  }
}
