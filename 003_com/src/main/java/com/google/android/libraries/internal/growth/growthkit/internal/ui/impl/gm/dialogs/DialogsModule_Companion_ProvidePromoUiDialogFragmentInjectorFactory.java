/*
 * Creates a fresh PromoUiDialogFragment subcomponent on each get() call. It takes the singleton
 * component from the object returned by the builder provider. That provider must be the singleton
 * component's numbered inner class, or the cast fails.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$4;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogsModule_Companion_ProvidePromoUiDialogFragmentInjectorFactory implements Factory {
  private final Provider builderProvider;

  public DialogsModule_Companion_ProvidePromoUiDialogFragmentInjectorFactory(
      Provider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    // Only the singletonCImpl field of the provided object is used; the new subcomponent is built
    // from it alone.
    DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$4) builderProvider).get().singletonCImpl;
    return new DaggerNSApplication_HiltComponents_SingletonC$PromoUiDialogFragmentSubcomponentImpl(singletonCImpl);
  }
}
