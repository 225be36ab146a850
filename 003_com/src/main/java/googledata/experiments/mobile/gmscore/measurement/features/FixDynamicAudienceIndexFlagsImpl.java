/*
 * Reads a boolean Phenotype flag that defaults to true, and exposes it through
 * enableIndexOutOfBoundsFix().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

public final class FixDynamicAudienceIndexFlagsImpl implements FixDynamicAudienceIndexFlags {
  public static final PhenotypeFlag enableIndexOutOfBoundsFix;
  
  static
  {
    // The factory is bound to a content provider URI, and skipGservices and
    // disableBypassPhenotypeForDebug narrow where the flag value may be read from.
    PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement")).skipGservices().disableBypassPhenotypeForDebug();
    enableIndexOutOfBoundsFix = factory.createFlagRestricted("measurement.audience.dynamic_filters.oob_fix", true);
  }

  @Override
  public final void noOp() {}

  @Override
  public final boolean enableIndexOutOfBoundsFix() {
    // The static initializer has already created the flag, so get() can be called here and its
    // boxed Boolean unboxed.
    return ((Boolean) enableIndexOutOfBoundsFix.get()).booleanValue();
  }
}
