/*
 * Backs the GaiaRedirect flag interface with one process-stable Phenotype flag, registered under
 * the com.google.android.apps.magazines package as GaiaRedirect__enable_gaia_redirect with false
 * as its default value.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

@SuppressWarnings("all")
public final class GaiaRedirectFlagsImpl implements GaiaRedirectFlags {

  /**
   * Flag controlling the rollout of GAIA Redirect.
   */
  public static final ProcessStablePhenotypeFlag<Boolean> enableGaiaRedirect = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").autoSubpackage().createFlagRestricted("GaiaRedirect__enable_gaia_redirect", false);

  @Override
  public boolean enableGaiaRedirect() {
    // Reads the static flag, so every instance of this class reports the same value.
    return enableGaiaRedirect.get();
  }
}
