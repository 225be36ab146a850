/*
 * Backs the three sharing settings with Phenotype flags. The flags are built together in one
 * static initializer when the class is first initialized. Each accessor reads its flag on every
 * call and casts the result to Boolean.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class SharingRevampFlagsImpl implements SharingRevampFlags {
  /**
   * These are blank finals, each assigned exactly once in the static block.
   */
  public static final ProcessStablePhenotypeFlag disableInappShare;
  public static final ProcessStablePhenotypeFlag removeSendkitFacerow;
  public static final ProcessStablePhenotypeFlag useAndroidSharesheet;
  static {
    // One factory is shared by all three flags, bound to the app's config package and five log
    // sources.
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage();
    // Every flag here falls back to false.
    disableInappShare = factory.createFlagRestricted("SharingRevamp__disable_inapp_share", false);
    removeSendkitFacerow = factory.createFlagRestricted("SharingRevamp__remove_sendkit_facerow", false);
    useAndroidSharesheet = factory.createFlagRestricted("SharingRevamp__use_android_sharesheet", false);
  }
  @Override
  public final boolean disableInappShare() {
    return (Boolean) disableInappShare.get();
  }
  @Override
  public final boolean removeSendkitFacerow() {
    return (Boolean) removeSendkitFacerow.get();
  }
  @Override
  public final boolean useAndroidSharesheet() {
    return (Boolean) useAndroidSharesheet.get();
  }
}
