package com.google.apps.tiktok.inject;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/** Entry points of the application's singleton component. */
public final class SingletonEntryPoints {
  private SingletonEntryPoints() {
  }

  /** The singleton component as the entry point type; throws when the application has none. */
  public static <T> T getEntryPoint(Context context, Class<T> entryPoint) {
    Object application = context.getApplicationContext();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalStateException("The application has no singleton component: " + application);
    }
    return entryPoint.cast(((GeneratedComponentManager<?>) application).generatedComponent());
  }
}
