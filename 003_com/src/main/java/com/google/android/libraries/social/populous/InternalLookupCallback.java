/*
 * Wraps a PeopleLookupListener so that lookup code can pass each batch of results and its metadata
 * straight on to it. getPeopleLookupResult packs a results map and its metadata into one
 * PeopleLookupResult through its builder.
 */
package com.google.android.libraries.social.populous;

import java.util.Map;

/** Forwards lookup results to a {@link PeopleLookupListener}. */
public final class InternalLookupCallback {

  private final PeopleLookupListener delegateListener;

  public InternalLookupCallback(PeopleLookupListener delegateListener) {
    this.delegateListener = delegateListener;
  }

  public final void onResultsAvailable(
      Map<String, Person> results, PeopleLookupMetadata additionalMetadata) {
    if (delegateListener == null) {
      getPeopleLookupResult(results, additionalMetadata);
      throw null;
    }
    delegateListener.onResultsAvailable(results, additionalMetadata);
  }

  public static final PeopleLookupResult getPeopleLookupResult(Map<String, Person> results, PeopleLookupMetadata additionalMetadata) {
    PeopleLookupResult$Builder builder = PeopleLookupResult.builder();
    builder.setResults$ar$ds(results);
    builder.metadata = additionalMetadata;
    return builder.build();
  }
}
