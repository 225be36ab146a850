/*
 * Dagger provider that yields a new GcoreGraphImpl on every get. get first calls the context
 * provider and discards its value, then delegates to the static method. That method can also be
 * called directly, without a provider instance.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.apps.dots.android.modules.accountswitcher.ContextModule_ProvideGcoreContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcoreGraphFactory
  implements Provider<GcoreGraph>
{
  private final Provider<Context> contextProvider;
  
  public GcorePeopleDaggerModule_GetGcoreGraphFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  /**
   * Requires contextProvider to be a ContextModule_ProvideGcoreContextFactory; any other Provider
   * fails the cast with ClassCastException.
   */
  @Override
  public final GcoreGraph get()
  {
    ((ContextModule_ProvideGcoreContextFactory)contextProvider).get();
    return getGcoreGraph$ar$ds();
  }
  
  public static GcoreGraph getGcoreGraph$ar$ds()
  {
    return Preconditions.checkNotNull(new GcoreGraphImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
