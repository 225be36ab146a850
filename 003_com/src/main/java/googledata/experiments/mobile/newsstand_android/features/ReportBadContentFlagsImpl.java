/*
 * Exposes one boolean flag, created once during class initialization with true supplied beside its
 * name; the accessor reads the flag object again on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class ReportBadContentFlagsImpl implements ReportBadContentFlags {
  @Deprecated public static final FilePhenotypeFlag enableBadContentReports;
  static {
    // Runs once per class load.
    enableBadContentReports = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("ReportBadContent__enable_bad_content_reports", true);
  }
  @Override
  public boolean enableBadContentReports() {
    // Unboxing the cast value means a null would throw NullPointerException.
    return (Boolean) enableBadContentReports.get();
  }
}
