/*
 * Backs LocationFlagsFlags with three static flags of different types, a string arm name, a long
 * wait limit with default 100 and a boolean switch with default false, all created in one static
 * initializer. Each getter casts its flag's Object value to the type the interface promises.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.DeviceFlagFactory;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class LocationFlagsFlagsImpl implements LocationFlagsFlags {
  @Deprecated
  public static final FilePhenotypeFlag experimentArmName;
  @Deprecated
  public static final FilePhenotypeFlag maxAsyncLocationHeaderWaitMs;
  @Deprecated
  public static final FilePhenotypeFlag useAsyncLocationForHeaders;

  static {
    // All three flags come from the same shared factory, read once here at class initialization.
    DeviceFlagFactory deviceFlagFactory = NewsstandAndroid.flagFactory$ar$class_merging;
    experimentArmName = deviceFlagFactory.createFlagRestricted("LocationFlags__experiment_arm_name", "");
    maxAsyncLocationHeaderWaitMs = deviceFlagFactory.createFlagRestricted("LocationFlags__max_async_location_header_wait_ms", 100L);
    useAsyncLocationForHeaders = deviceFlagFactory.createFlagRestricted("LocationFlags__use_async_location_for_headers", false);
  }

  @Override
  public final String experimentArmName() {
    // Returned as is, with no unboxing, since the flag value is already a String.
    return (String) experimentArmName.get();
  }

  @Override
  public final long maxAsyncLocationHeaderWaitMs() {
    return ((Long) maxAsyncLocationHeaderWaitMs.get()).longValue();
  }

  @Override
  public final boolean useAsyncLocationForHeaders() {
    return ((Boolean) useAsyncLocationForHeaders.get()).booleanValue();
  }
}
