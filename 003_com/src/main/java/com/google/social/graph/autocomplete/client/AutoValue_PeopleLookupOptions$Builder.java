/*
 * Builder for PeopleLookupOptions that holds the cache flag, the contacts flag and the person
 * mask. build checks all three and creates an AutoValue_PeopleLookupOptions from them.
 */
package com.google.social.graph.autocomplete.client;

/** Boxed fields let null mean "not set yet", which build() checks. */
final class AutoValue_PeopleLookupOptions$Builder extends PeopleLookupOptions$Builder {
  private Boolean restrictLookupToCache;
  /**
   * This field is package-private and has no setter in this class, so code in the package must
   * assign it directly, or build reports it missing.
   */
  Boolean returnContactsWithProfileIdOnly;
  private PeopleLookupOptions$PersonMask personMask;

  @Override
  public PeopleLookupOptions build() {
    String missing = restrictLookupToCache == null ? " restrictLookupToCache" : "";
    if (returnContactsWithProfileIdOnly == null) {
      missing = missing.concat(" returnContactsWithProfileIdOnly");
    }
    // setPersonMask(null) is accepted but leaves the mask unset, so build then names personMask in
    // the exception.
    if (personMask == null) {
      missing = missing.concat(" personMask");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new AutoValue_PeopleLookupOptions(
        restrictLookupToCache, returnContactsWithProfileIdOnly, personMask);
  }

  @Override
  public PeopleLookupOptions$Builder setRestrictLookupToCache(boolean value) {
    this.restrictLookupToCache = value;
    return this;
  }

  @Override
  public PeopleLookupOptions$Builder setPersonMask(PeopleLookupOptions$PersonMask personMask) {
    this.personMask = personMask;
    return this;
  }
}
