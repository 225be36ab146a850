/*
 * Creates one boolean flag, default true, in the shared growthkit package during static
 * initialization, and unboxes its value on each call.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class GrowthKitFlagsImpl implements GrowthKitFlags {
  public static final ProcessStablePhenotypeFlag enableFlag;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    enableFlag = clearcutFlagFactory.createFlagRestricted("GrowthKit__enable_flag", true);
  }

  @Override
  public boolean enableFlag() {
    // The cast assumes a non-null Boolean; a flag created with a literal of another type would
    // throw ClassCastException here.
    return (Boolean) enableFlag.get();
  }
}
