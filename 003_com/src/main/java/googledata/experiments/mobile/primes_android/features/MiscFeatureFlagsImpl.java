/*
 * Answers the six MiscFeatureFlags switches from six static boolean flags, each created at class
 * load by one factory scoped to the primes package and each defaulting to false. All getters share
 * one shape: they pass the Context to the matching flag's get and unbox the Boolean. Because the
 * flags are static, every MiscFeatureFlagsImpl reads the same objects.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;

public final class MiscFeatureFlagsImpl implements MiscFeatureFlags {
    /**
     * One factory for all six keys keeps them under the same package; each key is the
     * MiscFeature__ prefix plus the method name in snake case, so renaming a method does not
     * change its key.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag attachActiveCui = FACTORY.createFlagRestricted("MiscFeature__attach_active_cui", false);
    /**
     * The three attachInstallingPackageName flags are separate keys, so turning on the all-metrics
     * one does not change what the app-exit or crash getters return.
     */
    public static final ProcessStablePhenotypeFlag attachInstallingPackageNameToAllMetrics = FACTORY.createFlagRestricted("MiscFeature__attach_installing_package_name_to_all_metrics", false);
    public static final ProcessStablePhenotypeFlag attachInstallingPackageNameToAppExits = FACTORY.createFlagRestricted("MiscFeature__attach_installing_package_name_to_app_exits", false);
    public static final ProcessStablePhenotypeFlag attachInstallingPackageNameToCrashes = FACTORY.createFlagRestricted("MiscFeature__attach_installing_package_name_to_crashes", false);
    public static final ProcessStablePhenotypeFlag collectProcessImportanceMetric = FACTORY.createFlagRestricted("MiscFeature__collect_process_importance_metric", false);
    public static final ProcessStablePhenotypeFlag useTraceRecordFormatForAssociatedTraceInMetricStamper = FACTORY.createFlagRestricted("MiscFeature__use_trace_record_format_for_associated_trace_in_metric_stamper", false);

    @Override
    public final boolean attachActiveCui(Context context) {
        return (Boolean) attachActiveCui.get(context);
    }

    @Override
    public final boolean attachInstallingPackageNameToAllMetrics(Context context) {
        return (Boolean) attachInstallingPackageNameToAllMetrics.get(context);
    }

    @Override
    public final boolean attachInstallingPackageNameToAppExits(Context context) {
        return (Boolean) attachInstallingPackageNameToAppExits.get(context);
    }

    @Override
    public final boolean attachInstallingPackageNameToCrashes(Context context) {
        return (Boolean) attachInstallingPackageNameToCrashes.get(context);
    }

    @Override
    public final boolean collectProcessImportanceMetric(Context context) {
        return (Boolean) collectProcessImportanceMetric.get(context);
    }

    @Override
    public final boolean useTraceRecordFormatForAssociatedTraceInMetricStamper(Context context) {
        return (Boolean) useTraceRecordFormatForAssociatedTraceInMetricStamper.get(context);
    }
}
