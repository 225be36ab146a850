package com.google.social.graph.autocomplete.client;

/** Options to refine the details returned in a people lookup. */
public abstract class PeopleLookupOptions {

  // Builds the default options once when the class is loaded.
  static {
    builder().build();
  }

  PeopleLookupOptions() {}

  /** If true, restricts the search to only return results that are cached locally. Default false. */
  public abstract boolean getRestrictLookupToCache();

  /**
   * Returns {@code true} if the lookup will only return contacts with a profile id. Default false.
   */
  public abstract boolean getReturnContactsWithProfileIdOnly();

  /**
   * Defaults to MATCH_LOOKUP_ID, so only fields that match the lookup id come back unless FULL is
   * set.
   */
  public abstract PeopleLookupOptions$PersonMask getPersonMask();

  /**
   * Returns a {@code PeopleLookupOptions$Builder} instance with the default parameters which can be
   * used to create {@code PeopleLookupOptions}, for example:
   *
   * <pre>
   * PeopleLookupOptions options =
   *     PeopleLookupOptions.builder()
   *         .setRestrictLookupToCache(true)
   *         .build();
   * </pre>
   */
  public static PeopleLookupOptions$Builder builder() {
    // The builder has no public setter for returnContactsWithProfileIdOnly. It is assigned on the
    // field directly and stays false for options built here.
    AutoValue_PeopleLookupOptions$Builder builder = new AutoValue_PeopleLookupOptions$Builder();
    builder.returnContactsWithProfileIdOnly = false;
    return builder
        .setRestrictLookupToCache(false)
        .setPersonMask(PeopleLookupOptions$PersonMask.MATCH_LOOKUP_ID);
  }
}
