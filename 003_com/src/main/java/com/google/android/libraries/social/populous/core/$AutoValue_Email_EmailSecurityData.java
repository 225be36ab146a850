/*
 * Wraps one boolean saying whether the email uses confusing characters, with value equality and
 * hashing over it.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Fields, accessors and value equality of {@link Email$EmailSecurityData}. */
public abstract class $AutoValue_Email_EmailSecurityData extends Email$EmailSecurityData {
  public final boolean usesConfusingCharacters;

  $AutoValue_Email_EmailSecurityData(boolean usesConfusingCharacters) {
    this.usesConfusingCharacters = usesConfusingCharacters;
  }

  @Override
  public boolean getUsesConfusingCharacters() {
    return usesConfusingCharacters;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof $AutoValue_Email_EmailSecurityData)) {
      return false;
    }
    $AutoValue_Email_EmailSecurityData that = ($AutoValue_Email_EmailSecurityData) o;
    // Only another $AutoValue_Email_EmailSecurityData can match, and only with the same flag.
    return this.usesConfusingCharacters == that.usesConfusingCharacters;
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the flag in a one-element array, giving 31 + 1231 = 1262 for true and 31 +
    // 1237 = 1268 for false.
    return java.util.Objects.hash(usesConfusingCharacters);
  }

  @Override
  public String toString() {
    return "EmailSecurityData{usesConfusingCharacters=" + usesConfusingCharacters + "}";
  }
}
