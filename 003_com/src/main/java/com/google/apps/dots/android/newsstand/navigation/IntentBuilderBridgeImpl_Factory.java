/*
 * Dagger factory that makes a new IntentBuilderBridgeImpl on each get(), taking the Context from
 * the injected provider at that call rather than at construction.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntentBuilderBridgeImpl_Factory implements Factory {
  private final Provider contextProvider;

  public IntentBuilderBridgeImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new IntentBuilderBridgeImpl(context);
  }
}
