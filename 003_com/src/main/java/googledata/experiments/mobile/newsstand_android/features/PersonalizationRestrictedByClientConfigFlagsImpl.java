/*
 * Exposes one boolean flag, created once during class initialization with true supplied beside its
 * name, and read afresh by the accessor.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class PersonalizationRestrictedByClientConfigFlagsImpl implements PersonalizationRestrictedByClientConfigFlags {
  @Deprecated public static final FilePhenotypeFlag enable;
  static {
    // Runs once, on first initialization of the class.
    enable = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("PersonalizationRestrictedByClientConfig__enable", true);
  }
  @Override
  public boolean enable() {
    // Unboxing the cast value means a null would throw NullPointerException.
    return (Boolean) enable.get();
  }
}
