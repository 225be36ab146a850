/*
 * Exposes one boolean flag, created once during class initialization with true supplied beside its
 * name, and read by the accessor on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class RegistrationWorkerNoRescheduleOnStoppedFlagsImpl implements RegistrationWorkerNoRescheduleOnStoppedFlags {
  @Deprecated public static final FilePhenotypeFlag enabled;
  static {
    // Runs once, on first initialization of the class.
    enabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("RegistrationWorkerNoRescheduleOnStopped__enabled", true);
  }
  @Override
  public boolean enabled() {
    // A null value would throw NullPointerException when the cast Boolean is unboxed.
    return (Boolean) enabled.get();
  }
}
