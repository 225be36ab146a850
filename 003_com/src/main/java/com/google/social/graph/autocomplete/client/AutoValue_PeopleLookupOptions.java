/*
 * Immutable AutoValue implementation of PeopleLookupOptions, made by its builder once the two
 * flags and the person mask are set. equals, hashCode and toString all cover those three values in
 * field order.
 */
package com.google.social.graph.autocomplete.client;

/** Immutable value holding the lookup options. */
final class AutoValue_PeopleLookupOptions extends PeopleLookupOptions {
  private final boolean restrictLookupToCache;
  private final boolean returnContactsWithProfileIdOnly;
  private final PeopleLookupOptions$PersonMask personMask;

  AutoValue_PeopleLookupOptions(boolean restrictLookupToCache,
      boolean returnContactsWithProfileIdOnly, PeopleLookupOptions$PersonMask personMask) {
    this.restrictLookupToCache = restrictLookupToCache;
    this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
    // No null check is made on personMask; callers must pass a non-null mask, since equals and
    // hashCode call methods on it.
    this.personMask = personMask;
  }

  @Override
  public boolean getRestrictLookupToCache() {
    return restrictLookupToCache;
  }

  @Override
  public boolean getReturnContactsWithProfileIdOnly() {
    return returnContactsWithProfileIdOnly;
  }

  @Override
  public PeopleLookupOptions$PersonMask getPersonMask() {
    return personMask;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PeopleLookupOptions) {
      PeopleLookupOptions other = (PeopleLookupOptions) obj;
      // Any PeopleLookupOptions is compared through its getters, the flags by value and the mask
      // with its own equals.
      return restrictLookupToCache == other.getRestrictLookupToCache()
          && returnContactsWithProfileIdOnly == other.getReturnContactsWithProfileIdOnly()
          && personMask.equals(other.getPersonMask());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each flag counts as 1231 for true and 1237 for false. The first flag is XORed with 1000003
    // and multiplied by 1000003, then the second is XORed in and multiplied again. The mask's hash
    // is XORed in last with no further multiply.
    int h = ((restrictLookupToCache ? 1231 : 1237) ^ 1000003) * 1000003;
    h = (h ^ (returnContactsWithProfileIdOnly ? 1231 : 1237)) * 1000003;
    return h ^ personMask.hashCode();
  }

  @Override
  public String toString() {
    return "PeopleLookupOptions{restrictLookupToCache=" + restrictLookupToCache
        + ", returnContactsWithProfileIdOnly=" + returnContactsWithProfileIdOnly
        + ", personMask=" + personMask + "}";
  }
}
