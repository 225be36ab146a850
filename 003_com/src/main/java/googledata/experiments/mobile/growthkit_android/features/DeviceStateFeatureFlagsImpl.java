/*
 * Creates two boolean flags once, when the class is initialized, and reads each one on every
 * accessor call. Both use the same growthkit configuration package and log source list as the
 * other growthkit flag classes here.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class DeviceStateFeatureFlagsImpl implements DeviceStateFeatureFlags {
  public static final ProcessStablePhenotypeFlag hasDasherOnDevice;

  public static final ProcessStablePhenotypeFlag hasGooglerOnDevice;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    // Both flags default to false, and each accessor's Boolean cast assumes the stored value stays
    // a Boolean.
    hasDasherOnDevice = clearcutFlagFactory.createFlagRestricted("DeviceStateFeature__has_dasher_on_device", false);
    hasGooglerOnDevice = clearcutFlagFactory.createFlagRestricted("DeviceStateFeature__has_googler_on_device", false);
  }

  @Override
  public boolean hasDasherOnDevice() {
    // Each call goes to the flag object; nothing is cached in this class.
    return (Boolean) hasDasherOnDevice.get();
  }

  @Override
  public boolean hasGooglerOnDevice() {
    return (Boolean) hasGooglerOnDevice.get();
  }
}
