/*
 * Declares three boolean switches for semantic event logging behaviour.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface SemanticEventLoggingFlags {
  boolean allowEventMutations();
  boolean allowPseudonymousEvents();
  boolean enabled();
}
