// Stand-in for TikTok's TikTokFragmentHostAccountComponentManager_ComponentCreatorModule_ProvideComponentCreatorFactory (the app framework's account injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides the creator of a fragment host's account components. The activity component binds it
 * with the activity's fragment host, so the creator is the activity's retained account component
 * manager.
 */
public final class TikTokFragmentHostAccountComponentManager_ComponentCreatorModule_ProvideComponentCreatorFactory
    implements Factory<Object> {
  private final Provider optionalActivityProvider;
  private final Provider fragmentHostProvider;
  private final Provider retainedComponentManagerProvider;

  public TikTokFragmentHostAccountComponentManager_ComponentCreatorModule_ProvideComponentCreatorFactory(
      Provider optionalActivityProvider, Provider fragmentHostProvider,
      Provider retainedComponentManagerProvider) {
    this.optionalActivityProvider = optionalActivityProvider;
    this.fragmentHostProvider = fragmentHostProvider;
    this.retainedComponentManagerProvider = retainedComponentManagerProvider;
  }

  @Override
  public Object get() {
    return retainedComponentManagerProvider.get();
  }
}
