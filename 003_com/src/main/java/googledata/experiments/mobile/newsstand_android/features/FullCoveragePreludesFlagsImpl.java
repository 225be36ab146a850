/*
 * Reads one boolean server flag, default false, through the FullCoveragePreludesFlags interface
 * using NewsstandAndroid's shared flag factory.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class FullCoveragePreludesFlagsImpl implements FullCoveragePreludesFlags {
  @Deprecated
  public static final FilePhenotypeFlag preludesEnabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("FullCoveragePreludes__preludes_enabled", false);

  @Override
  public final boolean preludesEnabled() {
    // The raw flag type yields Object, so the value is cast to Boolean and unboxed.
    return ((Boolean) preludesEnabled.get()).booleanValue();
  }
}
