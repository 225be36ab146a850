/*
 * Immutable AutoValue implementation of GetPersonByIdOptions, built by its builder from two flags.
 * equals, hashCode and toString each use exactly those two flags in the same field order.
 */
package com.google.social.graph.autocomplete.client;

/** Immutable value holding the two lookup flags. */
final class AutoValue_GetPersonByIdOptions extends GetPersonByIdOptions {
  private final boolean optimizedForSpeed;
  private final boolean returnContactsWithProfileIdOnly;

  AutoValue_GetPersonByIdOptions(boolean optimizedForSpeed,
      boolean returnContactsWithProfileIdOnly) {
    this.optimizedForSpeed = optimizedForSpeed;
    this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
  }

  @Override
  public boolean getOptimizedForSpeed() {
    return optimizedForSpeed;
  }

  @Override
  public boolean getReturnContactsWithProfileIdOnly() {
    return returnContactsWithProfileIdOnly;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any GetPersonByIdOptions is accepted and compared through its getters, not only instances of
    // this class.
    if (obj instanceof GetPersonByIdOptions) {
      GetPersonByIdOptions other = (GetPersonByIdOptions) obj;
      return optimizedForSpeed == other.getOptimizedForSpeed()
          && returnContactsWithProfileIdOnly == other.getReturnContactsWithProfileIdOnly();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag is hashed as Boolean.hashCode does, 1231 for true and 1237 for false. The first is
    // XORed with 1000003 and multiplied by 1000003 with int wraparound, then the second flag is
    // XORed in.
    return (((optimizedForSpeed ? 1231 : 1237) ^ 1000003) * 1000003)
        ^ (returnContactsWithProfileIdOnly ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "GetPersonByIdOptions{optimizedForSpeed=" + optimizedForSpeed
        + ", returnContactsWithProfileIdOnly=" + returnContactsWithProfileIdOnly + "}";
  }
}
