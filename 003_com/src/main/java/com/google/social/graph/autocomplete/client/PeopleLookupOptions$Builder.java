package com.google.social.graph.autocomplete.client;

/** A builder for a PeopleLookupOptions */
public abstract class PeopleLookupOptions$Builder {

  PeopleLookupOptions$Builder() {}

  public abstract PeopleLookupOptions build();

  /** Sets the value for {@code restrictLookupToCache} in the PeopleLookupOptions instance. */
  public abstract PeopleLookupOptions$Builder setRestrictLookupToCache(boolean value);

  /**
   * If this is never called, the mask stays MATCH_LOOKUP_ID, as set by
   * PeopleLookupOptions.builder().
   */
  public abstract PeopleLookupOptions$Builder setPersonMask(
      PeopleLookupOptions$PersonMask personMask);
}
