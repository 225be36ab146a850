/*
 * Supplies the Application on demand from the module's stored context. The Application is not
 * cached, so each get() looks it up again.
 */
package com.google.android.libraries.sting.processor.modules;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Provider of the application for the base component. */
public final class ApplicationContextModule_ProvideApplicationFactory implements Provider<Application> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_ProvideApplicationFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public final Application get() {
    // The cast throws ClassCastException if the application context is not an Application. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        (Application) module.applicationContext.getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
