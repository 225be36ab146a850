/*
 * Supplies the people client utility through a static method that builds a new
 * GcorePeopleClientImpl$ClientUtilImpl on each call, checked as non-null as Dagger requires.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcorePeopleClientUtilFactory
  implements Provider
{
  public static GcorePeopleClient$ClientUtil getGcorePeopleClientUtil()
  {
    return Preconditions.checkNotNull(new GcorePeopleClientImpl$ClientUtilImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Object get()
  {
    throw null;
  }
}
