/*
 * Defines one long counter setting in the growthkit package during static initialization and
 * unboxes it on each call.
 */
package googledata.experiments.mobile.growthkit_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class StreamzFlagsImpl implements StreamzFlags {
  public static final ProcessStablePhenotypeFlag flushCountersIncrementCount;

  static {
    ProcessStablePhenotypeFlagFactory clearcutFlagFactory = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.internal.growth.growthkit").withLogSourceNames(ImmutableList.of("ANDROID_GROWTH", "STREAMZ_ANDROID_GROWTH", "PHOTOS_ANDROID_PRIMES", "GMAIL_ANDROID_PRIMES", "DYNAMITE_ANDROID_PRIMES")).autoSubpackage();
    // Defaults to 10 and is held as a long, so the accessor's Long cast succeeds.
    flushCountersIncrementCount = clearcutFlagFactory.createFlagRestricted("Streamz__flush_counters_increment_count", 10L);
  }

  @Override
  public long flushCountersIncrementCount() {
    // Unboxing throws NullPointerException if get() ever returns null.
    return (Long) flushCountersIncrementCount.get();
  }
}
