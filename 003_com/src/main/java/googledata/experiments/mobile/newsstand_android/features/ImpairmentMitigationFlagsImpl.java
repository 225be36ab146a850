/*
 * Backs ImpairmentMitigationFlags with two static long flags, a memory threshold and a resolution
 * threshold, each created once from NewsstandAndroid's shared flag factory.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class ImpairmentMitigationFlagsImpl implements ImpairmentMitigationFlags {
  /**
   * Default 1024; the long literal makes this flag Long-valued, as lowMemoryThreshold() expects
   * when it casts and unboxes.
   */
  @Deprecated
  public static final FilePhenotypeFlag lowMemoryThreshold = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("ImpairmentMitigation__low_memory_threshold", 1024L);
  /**
   * Default 320, also a long literal.
   */
  @Deprecated
  public static final FilePhenotypeFlag lowResolutionThreshold = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("ImpairmentMitigation__low_resolution_threshold", 320L);

  @Override
  public final long lowMemoryThreshold() {
    return ((Long) lowMemoryThreshold.get()).longValue();
  }

  @Override
  public final long lowResolutionThreshold() {
    return ((Long) lowResolutionThreshold.get()).longValue();
  }
}
