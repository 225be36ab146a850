/*
 * Backs the deep-crop setting with a single Phenotype flag that is read on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class DeepCropFlagsImpl implements DeepCropFlags {
  /**
   * Created at class load from a factory bound to the app's config package and five log sources,
   * with false as the fallback.
   */
  public static final ProcessStablePhenotypeFlag enableDeepCrop = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage().createFlagRestricted("DeepCrop__enable_deep_crop", false);
  @Override
  public final boolean enableDeepCrop() {
    // Cast to Boolean, then unboxed.
    return (Boolean) enableDeepCrop.get();
  }
}
