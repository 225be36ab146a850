/*
 * Defines one process-stable Phenotype flag that defaults to false, and reads it on each call to
 * enabled().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class ClientStreamzFlagsImpl implements ClientStreamzFlags {
  public static final ProcessStablePhenotypeFlag enabled;
  
  static
  {
    ProcessStablePhenotypeFlagFactory factory = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines");
    // Before the flag is created as restricted under ClientStreamz__enabled, the factory attaches
    // five log source names and turns on autoSubpackage.
    enabled = factory.withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage().createFlagRestricted("ClientStreamz__enabled", false);
  }

  @Override
  public final boolean enabled() {
    // Unboxes the Boolean that the flag returns.
    return ((Boolean) enabled.get()).booleanValue();
  }
}
