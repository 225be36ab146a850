package com.google.android.libraries.social.populous;

/** A result provider a client registers under an id, for its own results. */
public final class CustomResultProviderWrapper {
  public final String id;

  public CustomResultProviderWrapper(String id) {
    this.id = id;
  }
}
