/*
 * Answers AppExitFeatureFlags by reading four static flag objects, all made once at class load by
 * one factory bound to the primes package name with autoSubpackage. Each method passes the
 * caller's Context to that flag's get and casts the returned Object to the interface's type. Three
 * of the flags are booleans defaulting to false, and one hands back raw bytes.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;

public final class AppExitFeatureFlagsImpl implements AppExitFeatureFlags {
    /**
     * Every flag below comes from this factory, so all four keys resolve under the same package;
     * each key string carries the AppExitFeature__ prefix.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    public static final ProcessStablePhenotypeFlag appExitCollectionEnabled = FACTORY.createFlagRestricted("AppExitFeature__app_exit_collection_enabled", false);
    /**
     * The converter returns its input unchanged, so callers of appExitReasonsToReport get the
     * stored bytes and must decode them themselves.
     */
    public static final ProcessStablePhenotypeFlag appExitReasonsToReport = FACTORY.createFlagRestricted("AppExitFeature__app_exit_reasons_to_report", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> bytes, "");
    public static final ProcessStablePhenotypeFlag enableAnrDiagnosticsCompression = FACTORY.createFlagRestricted("AppExitFeature__enable_anr_diagnostics_compression", false);
    public static final ProcessStablePhenotypeFlag enableCollectingAnrDiagnostics = FACTORY.createFlagRestricted("AppExitFeature__enable_collecting_anr_diagnostics", false);

    @Override
    public final boolean appExitCollectionEnabled(Context context) {
        return (Boolean) appExitCollectionEnabled.get(context);
    }

    @Override
    public final byte[] appExitReasonsToReport(Context context) {
        return (byte[]) appExitReasonsToReport.get(context);
    }

    @Override
    public final boolean enableAnrDiagnosticsCompression(Context context) {
        return (Boolean) enableAnrDiagnosticsCompression.get(context);
    }

    @Override
    public final boolean enableCollectingAnrDiagnostics(Context context) {
        return (Boolean) enableCollectingAnrDiagnostics.get(context);
    }
}
