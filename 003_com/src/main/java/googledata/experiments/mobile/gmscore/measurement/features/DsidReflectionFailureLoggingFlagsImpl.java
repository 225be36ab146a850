/*
 * Implements the flag interface with a Phenotype flag that defaults to true and is looked up
 * through the measurement content provider URI.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class DsidReflectionFailureLoggingFlagsImpl implements DsidReflectionFailureLoggingFlags {
  /**
   * Static, so every instance shares one flag object.
   */
  private static final PhenotypeFlag<Boolean> enable = PhenotypeFlag.value(new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement")), "measurement.upload.dsid_reflection_failure_logging", true);

  @Override
  public final boolean enable() {
    // Reads the flag on every call rather than caching it here.
    return enable.get().booleanValue();
  }
}
