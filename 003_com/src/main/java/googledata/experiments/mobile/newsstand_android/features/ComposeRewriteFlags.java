/*
 * Contract for two boolean feature switches, read through ComposeRewriteFlagsImpl.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface ComposeRewriteFlags {
  boolean useComposeForForYou();
  boolean useComposeForFullCoverage();
}
