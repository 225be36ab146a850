package com.google.android.libraries.social.populous;

/** Builder for {@link Autocompletion}. */
public abstract class Autocompletion$Builder {
  public abstract Autocompletion build();
}
