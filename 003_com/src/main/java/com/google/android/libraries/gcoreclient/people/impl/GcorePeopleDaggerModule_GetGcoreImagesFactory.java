/*
 * Dagger provider that returns a new GcoreImagesImpl from each get, built with the no-argument
 * constructor.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.apps.dots.android.modules.accountswitcher.ContextModule_ProvideGcoreContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcoreImagesFactory
  implements Provider<GcoreImages>
{
  private final Provider<Context> contextProvider;
  
  public GcorePeopleDaggerModule_GetGcoreImagesFactory(Provider<Context> contextProvider)
  {
    this.contextProvider = contextProvider;
  }
  
  /**
   * Requires contextProvider to be a ContextModule_ProvideGcoreContextFactory, or the cast throws
   * ClassCastException; the fetched context is not passed to GcoreImagesImpl.
   */
  @Override
  public final GcoreImages get()
  {
    ((ContextModule_ProvideGcoreContextFactory)contextProvider).get();
    return Preconditions.checkNotNull(new GcoreImagesImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
