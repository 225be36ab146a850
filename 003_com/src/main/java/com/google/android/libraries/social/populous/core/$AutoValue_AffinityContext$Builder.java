/*
 * Holds an optional affinity version and wraps it in an AutoValue_AffinityContext on build, with
 * no check, so a null version is allowed.
 */
package com.google.android.libraries.social.populous.core;

/** Builder holding the affinity version of an {@link AffinityContext}. */
public class $AutoValue_AffinityContext$Builder extends AffinityContext$Builder {
  public Integer affinityVersion;

  public AffinityContext$Builder setAffinityVersion(Integer affinityVersion) {
    this.affinityVersion = affinityVersion;
    return this;
  }

  @Override
  public AffinityContext build() {
    return new AutoValue_AffinityContext(affinityVersion);
  }
}
