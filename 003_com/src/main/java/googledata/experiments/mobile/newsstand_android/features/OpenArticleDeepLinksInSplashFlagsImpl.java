/*
 * Backs the enabled() read with one file-backed flag, created during class initialization with
 * false supplied beside its name.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class OpenArticleDeepLinksInSplashFlagsImpl implements OpenArticleDeepLinksInSplashFlags {
  @Deprecated public static final FilePhenotypeFlag enabled;
  static {
    // Runs once, when the class is first initialized.
    enabled = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("OpenArticleDeepLinksInSplash__enabled", false);
  }
  @Override
  public boolean enabled() {
    // The value is read on each call and unboxed; a null would throw NullPointerException.
    return (Boolean) enabled.get();
  }
}
