/*
 * Exposes three boolean logging flags through one indexed factory built from the shared factory in
 * NewsstandAndroid. Each accessor asks the factory for its flag by a fixed index and name on every
 * call and reads the value. This class keeps no flag objects of its own.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.IndexedFlagFactory;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class SemanticEventLoggingFlagsImpl implements SemanticEventLoggingFlags {
  /**
   * Created with size 9; each accessor below reads its own index, with false as its default.
   */
  private static final IndexedFlagFactory indexedFlagFactory = new IndexedFlagFactory(NewsstandAndroid.flagFactory$ar$class_merging, 9);
  @Override
  public boolean allowEventMutations() {
    // The indices used here are 1, 2 and 8, none shared; a new flag needs an index not already
    // taken, below the size.
    return indexedFlagFactory.getFlagRestricted(1, "SemanticEventLogging__allow_event_mutations", false).get();
  }

  @Override
  public boolean allowPseudonymousEvents() {
    return indexedFlagFactory.getFlagRestricted(2, "SemanticEventLogging__allow_pseudonymous_events", false).get();
  }

  @Override
  public boolean enabled() {
    // Index 8 is the highest in use, so raising it would require raising the size passed to the
    // factory.
    return indexedFlagFactory.getFlagRestricted(8, "SemanticEventLogging__enabled", false).get();
  }
}
