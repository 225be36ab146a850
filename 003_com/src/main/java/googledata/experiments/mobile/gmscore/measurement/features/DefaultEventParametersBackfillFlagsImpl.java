/*
 * Creates two boolean phenotype flags in a static block from one factory bound to the measurement
 * package's content provider URI, and returns their current values through the interface
 * accessors.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/**
 * Read through the measurement package's phenotype content provider; both fixes are off by
 * default.
 */
public final class DefaultEventParametersBackfillFlagsImpl implements DefaultEventParametersBackfillFlags {
    /**
     * Assigned in the static block below, which lets both flags share one configured factory.
     */
    public static final PhenotypeFlag<Boolean> fixAppUpdateLogging;
    public static final PhenotypeFlag<Boolean> fixServiceRequestOrdering;

    static {
        // skipGservices() and disableBypassPhenotypeForDebug() are chained onto the factory before
        // either flag is created, so both flags are built with that same configuration.
        PhenotypeFlag$Factory factory = new PhenotypeFlag$Factory(PhenotypeConstants.getContentProviderUri("com.google.android.gms.measurement"))
                .skipGservices().disableBypassPhenotypeForDebug();
        // Both keys share the measurement.default_event_parameters_backfill prefix, and both flags
        // default to false.
        fixAppUpdateLogging = factory.createFlagRestricted("measurement.default_event_parameters_backfill.fix_app_update_logging", false);
        fixServiceRequestOrdering = factory.createFlagRestricted("measurement.default_event_parameters_backfill.fix_service_request_ordering", false);
    }

    @Override
    public final boolean fixAppUpdateLogging() {
        // The flag is typed PhenotypeFlag<Boolean>, so no cast is needed. The returned Boolean is
        // auto-unboxed, and a null value would throw NullPointerException here.
        return fixAppUpdateLogging.get();
    }

    @Override
    public final boolean fixServiceRequestOrdering() {
        return fixServiceRequestOrdering.get();
    }
}
