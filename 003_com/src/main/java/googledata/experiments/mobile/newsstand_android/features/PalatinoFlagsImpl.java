/*
 * Backs both Palatino settings with Phenotype flags created together in a static initializer, and
 * each accessor reads its flag on every call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class PalatinoFlagsImpl implements PalatinoFlags {
  public static final ProcessStablePhenotypeFlag appBlocking;
  public static final ProcessStablePhenotypeFlag clientConfigRefreshOnResume;
  static {
    // A shared factory bound to the app's config package and five log source names, reused for
    // both flags.
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage();
    // Both flags fall back to false.
    appBlocking = factory.createFlagRestricted("Palatino__app_blocking", false);
    clientConfigRefreshOnResume = factory.createFlagRestricted("Palatino__client_config_refresh_on_resume", false);
  }
  @Override
  public final boolean appBlocking() {
    // Cast to Boolean and unboxed, so a null result would throw.
    return (Boolean) appBlocking.get();
  }
  @Override
  public final boolean clientConfigRefreshOnResume() {
    return (Boolean) clientConfigRefreshOnResume.get();
  }
}
