/*
 * Supplies the data-changed wrapper factory through a static method; each call builds a new
 * GcoreOnDataChangedFactoryImpl, which holds no state, so separate instances behave identically.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcoreOnDataChangedFactoryFactory
  implements Provider
{
  public static GcoreOnDataChangedFactory getGcoreOnDataChangedFactory()
  {
    return Preconditions.checkNotNull(new GcoreOnDataChangedFactoryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Object get()
  {
    throw null;
  }
}
