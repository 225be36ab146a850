/*
 * Builds one boolean phenotype flag on the measurement package's content provider, with the same
 * factory settings as the backfill flags, and returns its value from enableDsidReporting().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/**
 * Read through the measurement package's phenotype content provider; off by default.
 */
public final class DsidReportingFlagsImpl implements DsidReportingFlags {
    /**
     * The factory is built inline and used only to create this one flag. Its key,
     * measurement.dsid_reporting.enable, defaults to false.
     */
    public static final PhenotypeFlag<Boolean> enableDsidReporting =
            new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"))
                    .skipGservices().disableBypassPhenotypeForDebug()
                    .createFlagRestricted("measurement.dsid_reporting.enable", false);

    @Override
    public final boolean enableDsidReporting() {
        // The value is auto-unboxed from Boolean, so a null flag value would throw
        // NullPointerException.
        return enableDsidReporting.get();
    }
}
