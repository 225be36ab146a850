/*
 * Creates one boolean flag, default false, in the growthkit package during static initialization,
 * and reads it each time enabled() is called.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class TestingFeatureFlagsImpl implements TestingFeatureFlags {
  public static final ProcessStablePhenotypeFlag enabled;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    enabled = clearcutFlagFactory.createFlagRestricted("TestingFeature__enabled", false);
  }

  @Override
  public boolean enabled() {
    // The cast matches the boolean literal given at creation; a null value would fail when
    // unboxed.
    return (Boolean) enabled.get();
  }
}
