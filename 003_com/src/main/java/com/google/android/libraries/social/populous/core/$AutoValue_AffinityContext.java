/*
 * Stores one Integer, the affinity version, and gives AffinityContext value equality over it.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Fields, accessors and value equality of {@link AffinityContext}. */
public abstract class $AutoValue_AffinityContext extends AffinityContext {
  public final Integer affinityVersion;

  $AutoValue_AffinityContext(Integer affinityVersion) {
    this.affinityVersion = affinityVersion;
  }

  @Override
  public Integer getAffinityVersion() {
    return affinityVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only other $AutoValue_AffinityContext instances can match, and Objects.equals then treats
    // two null versions as equal.
    if (!(o instanceof $AutoValue_AffinityContext)) {
      return false;
    }
    $AutoValue_AffinityContext that = ($AutoValue_AffinityContext) o;
    return java.util.Objects.equals(this.affinityVersion, that.affinityVersion);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the value in a one-element array, so version 3 gives 31 + 3 = 34 and null
    // gives 31, not the Integer's own hash.
    return java.util.Objects.hash(affinityVersion);
  }

  @Override
  public String toString() {
    return "AffinityContext{affinityVersion=" + affinityVersion + "}";
  }
}
