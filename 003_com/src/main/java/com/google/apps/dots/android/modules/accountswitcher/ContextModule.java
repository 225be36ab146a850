/*
 * Holds the Application object from which the Dagger provider takes its context.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import android.app.Application;

public final class ContextModule {
  public final Application application;

  ContextModule(Application application) {
    this.application = application;
  }
}
