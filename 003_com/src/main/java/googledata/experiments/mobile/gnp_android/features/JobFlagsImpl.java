/*
 * Reads two job switches from notifications platform phenotype flags, both defaulting to false.
 * Each accessor casts its flag's value to Boolean.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class JobFlagsImpl implements JobFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * The default is false, so the boot receiver stays enabled unless this flag turns it off.
     */
    public static final ProcessStablePhenotypeFlag disableGrowthkitBootReceiver = FACTORY.createFlagRestricted("Job__disable_growthkit_boot_receiver", false);
    /**
     * Job scheduling in Gk moves to Gnp only once this flag is set to true.
     */
    public static final ProcessStablePhenotypeFlag useGnpJobSchedulingInGk = FACTORY.createFlagRestricted("Job__use_gnp_job_scheduling_in_gk", false);

    @Override
    public final boolean disableGrowthkitBootReceiver() {
        return (Boolean) disableGrowthkitBootReceiver.get();
    }

    @Override
    public final boolean useGnpJobSchedulingInGk() {
        return (Boolean) useGnpJobSchedulingInGk.get();
    }
}
