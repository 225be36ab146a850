package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

import org.codehaus.jackson.JsonFactory;

/** The JSON factory the app's JSON readers and writers share. */
public final class MainGNewsModule_ProvideJsonFactoryFactory implements Factory<JsonFactory> {
  @Override
  public final JsonFactory get() {
    return new JsonFactory();
  }
}
