/*
 * Backs GrowthkitFlags with the static boolean flag Growthkit__enabled, default false, which
 * Growthkit.enabled() reaches through its private instance; all instances share the one flag
 * object.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class GrowthkitFlagsImpl implements GrowthkitFlags {
  @Deprecated
  public static final FilePhenotypeFlag enabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("Growthkit__enabled", false);

  @Override
  public final boolean enabled() {
    return ((Boolean) enabled.get()).booleanValue();
  }
}
