/*
 * Supplies the notifications implementation through a static method; each call builds a new
 * GcoreNotificationsImpl, which holds no instance state, so separate instances behave identically.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.libraries.gcoreclient.people.GcoreNotifications;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcorePeopleDaggerModule_GetGcoreNotificationsFactory
  implements Provider
{
  public static GcoreNotifications getGcoreNotifications()
  {
    return Preconditions.checkNotNull(new GcoreNotificationsImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Object get()
  {
    throw null;
  }
}
