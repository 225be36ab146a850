package com.google.android.libraries.social.populous.core;

/** Builder for {@link SourceIdentity}. */
public abstract class SourceIdentity$Builder {
  public abstract SourceIdentity build();
}
