package com.google.android.libraries.sting.processor.modules;

import android.content.Context;

/**
 * Holds the application context from which the Application object is provided.
 */
public final class ApplicationContextModule {

  public final Context applicationContext;

  /**
   * Any Context may be passed; only its getApplicationContext() result is used to provide the
   * Application.
   */
  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
