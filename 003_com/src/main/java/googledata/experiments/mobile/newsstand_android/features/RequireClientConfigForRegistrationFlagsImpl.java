/*
 * Exposes one boolean flag, created once during class initialization with true supplied beside its
 * name, and read afresh by the accessor.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class RequireClientConfigForRegistrationFlagsImpl implements RequireClientConfigForRegistrationFlags {
  @Deprecated public static final FilePhenotypeFlag enabled;
  static {
    // Runs once, on first initialization of the class.
    enabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("RequireClientConfigForRegistration__enabled", true);
  }
  @Override
  public boolean enabled() {
    // A null value would fail on unboxing with NullPointerException.
    return (Boolean) enabled.get();
  }
}
