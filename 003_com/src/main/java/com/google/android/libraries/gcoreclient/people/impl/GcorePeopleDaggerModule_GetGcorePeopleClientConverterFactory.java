/*
 * Supplies the people client converter through a static method that builds a new
 * GcorePeopleClientImpl$ClientConverterImpl on each call, checked as non-null the way Dagger
 * requires of provider methods.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcorePeopleClientConverterFactory
  implements Provider
{
  public static GcorePeopleClient$ClientConverter getGcorePeopleClientConverter()
  {
    return Preconditions.checkNotNull(new GcorePeopleClientImpl$ClientConverterImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Object get()
  {
    throw null;
  }
}
