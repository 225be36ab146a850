/*
 * Exposes one boolean flag, created once during class initialization with false supplied beside
 * its name; the accessor reads the same flag object on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;

public final class PhenotypeEnrollmentReportingFlagsImpl implements PhenotypeEnrollmentReportingFlags {
  @Deprecated public static final FilePhenotypeFlag sendServerTokenHeader;
  static {
    // Runs once, when the class is first initialized.
    sendServerTokenHeader = NewsstandAndroid.flagFactory$ar$class_merging.createFlagRestricted("PhenotypeEnrollmentReporting__send_server_token_header", false);
  }
  @Override
  public boolean sendServerTokenHeader() {
    // The cast value is unboxed, so a null would throw NullPointerException; nothing is cached in
    // this class.
    return (Boolean) sendServerTokenHeader.get();
  }
}
