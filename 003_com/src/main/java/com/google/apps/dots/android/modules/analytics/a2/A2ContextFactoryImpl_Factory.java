/*
 * Dagger factory that builds a new A2ContextFactoryImpl on each get(). A2Elements and Preferences
 * are fetched eagerly from their providers, while the tagging util provider is wrapped in a
 * caching Lazy and the session-info provider is passed on unwrapped. That way the tagging util is
 * created only when first needed, and session info is fetched again each time a context reads it.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class A2ContextFactoryImpl_Factory implements Factory {
  private final Provider a2ElementsProvider;

  private final Provider a2TaggingUtilSupplierProvider;

  private final Provider prefsProvider;

  private final Provider currentSessionInfoSupplierProvider;

  public A2ContextFactoryImpl_Factory(
      Provider a2ElementsProvider,
      Provider a2TaggingUtilSupplierProvider,
      Provider prefsProvider,
      Provider currentSessionInfoSupplierProvider) {
    this.a2ElementsProvider = a2ElementsProvider;
    this.a2TaggingUtilSupplierProvider = a2TaggingUtilSupplierProvider;
    this.prefsProvider = prefsProvider;
    this.currentSessionInfoSupplierProvider = currentSessionInfoSupplierProvider;
  }

  @Override
  public final Object get() {
    A2Elements a2Elements = (A2Elements) a2ElementsProvider.get();
    // DoubleCheck.lazy caches the first value it gets; since each get() makes a new Lazy, that
    // cache belongs to one created A2ContextFactoryImpl.
    Lazy a2TaggingUtilSupplier = DoubleCheck.lazy(a2TaggingUtilSupplierProvider);
    Preferences prefs = (Preferences) prefsProvider.get();
    // Passed through without caching, so every read of session info reaches the underlying
    // provider.
    Provider currentSessionInfoSupplier = currentSessionInfoSupplierProvider;
    return new A2ContextFactoryImpl(
        a2Elements, a2TaggingUtilSupplier, prefs, currentSessionInfoSupplier);
  }
}
