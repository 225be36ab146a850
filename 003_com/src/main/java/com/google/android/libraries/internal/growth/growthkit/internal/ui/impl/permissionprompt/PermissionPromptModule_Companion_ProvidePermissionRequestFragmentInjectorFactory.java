/*
 * Dagger factory for the permission request fragment's injector: each get builds a new fragment
 * subcomponent from the application's singleton component.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** The injector of the permission request fragment, made from the app component (as the promo dialog's injector factory). */
public final class PermissionPromptModule_Companion_ProvidePermissionRequestFragmentInjectorFactory implements Factory {
  private final Provider builderProvider;

  public PermissionPromptModule_Companion_ProvidePermissionRequestFragmentInjectorFactory(Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to the concrete generated provider class rather than called through its
    // interface, so any other provider type fails with a ClassCastException. Its value supplies
    // the singleton component.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$7) builderProvider).get().singletonCImpl;
    // There is no caching: each call returns a separate subcomponent.
    return new DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentImpl(singletonCImpl);
  }
}
