/*
 * Implements the interest-picker-in-favorites flag interface by reading one static process-stable
 * Phenotype flag, registered under the magazines package as InterestPickerInFavs__enabled with
 * false as its default.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

@SuppressWarnings("all")
public final class InterestPickerInFavsFlagsImpl implements InterestPickerInFavsFlags {

  /**
   * Flag controlling whether the interest picker is enabled in favorites.
   */
  public static final ProcessStablePhenotypeFlag<Boolean> enabled = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").autoSubpackage().createFlagRestricted("InterestPickerInFavs__enabled", false);

  @Override
  public boolean enabled() {
    // Reads the shared static flag with no Context argument, so each instance returns the same
    // value.
    return enabled.get();
  }
}
