/*
 * Backs the single `enable` switch with a restricted Phenotype boolean flag named
 * "measurement.fix_params_logcat_spam", created with true. It is read through the measurement
 * content provider URI, skipping Gservices and without the debug bypass.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class FixParamsLogcatSpamFlagsImpl implements FixParamsLogcatSpamFlags {
  public static final PhenotypeFlag<Boolean> enable =
      new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"))
          .skipGservices().disableBypassPhenotypeForDebug()
          .createFlagRestricted("measurement.fix_params_logcat_spam", true);

  /**
   * Reads the static flag on each call rather than storing its value in this object.
   */
  @Override
  public boolean enable() {
    return enable.get();
  }
}
