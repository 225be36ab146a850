package com.google.social.graph.autocomplete.client;

/**
 * Selects how much of each looked-up person a lookup returns.
 */
public enum PeopleLookupOptions$PersonMask {

  /** Return all information about the persons. */
  FULL,

  /** Return only the fields that matched the lookup id. */
  MATCH_LOOKUP_ID,
  IANT,
}
