/*
 * Parcelable value carrying an optional affinity version, created only through the builder;
 * DEFAULT_AFFINITY_CONTEXT is built once at class load with nothing set.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class AffinityContext implements Parcelable {

  /** Default {@link AffinityContext} built with no properties set. */
  public static final AffinityContext DEFAULT_AFFINITY_CONTEXT = builder().build();

  public abstract Integer getAffinityVersion();

  public static AffinityContext$Builder builder() {
    return new $AutoValue_AffinityContext$Builder();
  }
}
