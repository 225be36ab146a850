/*
 * Implements the logging flag interface with one process-stable Phenotype flag, registered under
 * the onegoogle libraries package with true as its default value.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

@SuppressWarnings("all")
public final class LoggingFlagsImpl implements LoggingFlags {

  public static final ProcessStablePhenotypeFlag<Boolean> visualElementsEnabled = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.onegoogle").autoSubpackage().createFlagRestricted("4", true);

  @Override
  public boolean visualElementsEnabled(Context context) {
    // Passes the caller's Context to the flag lookup, unlike the no-argument reads in the
    // newsstand flag classes.
    return visualElementsEnabled.get(context);
  }
}
