/*
 * Exposes one boolean flag, created once during class initialization with true supplied beside its
 * name; the accessor reads the same flag object on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class ResolveObjectIdAmpUrlsFlagsImpl implements ResolveObjectIdAmpUrlsFlags {
  @Deprecated public static final FilePhenotypeFlag resolveObjectIdAmpUrls;
  static {
    // Runs once, when the class is first initialized.
    resolveObjectIdAmpUrls = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("ResolveObjectIdAmpUrls__resolve_object_id_amp_urls", true);
  }
  @Override
  public boolean resolveObjectIdAmpUrls() {
    // The cast Boolean is unboxed, so a null value would throw NullPointerException.
    return (Boolean) resolveObjectIdAmpUrls.get();
  }
}
