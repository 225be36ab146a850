/*
 * Keeps the application Context it was constructed with, unchanged, for the component to read.
 */
package dagger.hilt.android.internal.modules;

import android.content.Context;

/** Holds the application {@link Context}. */
public final class ApplicationContextModule {
  public final Context applicationContext;

  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
