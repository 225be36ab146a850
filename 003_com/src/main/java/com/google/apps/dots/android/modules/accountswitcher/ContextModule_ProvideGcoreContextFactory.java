/*
 * Dagger Provider that hands out the application context of the module's Application. get() reads
 * it on each call and throws a NullPointerException with the given message if the context is null.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideGcoreContextFactory implements Provider<Context> {
  private final ContextModule module;

  public ContextModule_ProvideGcoreContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    return Preconditions.checkNotNull(module.application.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
