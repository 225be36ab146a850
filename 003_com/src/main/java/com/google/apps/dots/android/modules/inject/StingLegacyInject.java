package com.google.apps.dots.android.modules.inject;

import android.content.Context;

import dagger.hilt.EntryPoints;

/** Entry points into the app's singleton component for classes that are not injected. */
public final class StingLegacyInject {
  /** The application context; set when the app's dependencies are set up. */
  public static Context appContext;

  private StingLegacyInject() {}

  public static <T> T inject(Class<T> entryPoint) {
    return EntryPoints.get(appContext, entryPoint);
  }
}
