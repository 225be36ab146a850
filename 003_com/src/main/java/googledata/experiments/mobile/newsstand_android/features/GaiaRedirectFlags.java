package googledata.experiments.mobile.newsstand_android.features;

/**
 * Class for GaiaRedirect feature flags. Flags in this file belong to the GaiaRedirect feature.
 */
@SuppressWarnings("all")
public interface GaiaRedirectFlags {

  /**
   * Flag controlling the rollout of GAIA Redirect.
   */
  boolean enableGaiaRedirect();
}
