/*
 * Backs the single `enableService` switch with a restricted Phenotype boolean flag named
 * "measurement.edpb.service". The flag is read through the measurement content provider URI, with
 * Gservices skipped and the debug bypass disabled.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class EdpbFlagsImpl implements EdpbFlags {
  public static final PhenotypeFlag<Boolean> enableService =
      new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"))
          .skipGservices().disableBypassPhenotypeForDebug()
          .createFlagRestricted("measurement.edpb.service", false);

  /**
   * Delegates to the static flag on every call; nothing is cached in this object.
   */
  @Override
  public boolean enableService() {
    return enableService.get();
  }
}
