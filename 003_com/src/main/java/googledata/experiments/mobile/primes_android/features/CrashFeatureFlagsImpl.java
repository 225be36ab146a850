/*
 * Backs CrashFeatureFlags with four static flags created at class load by one factory scoped to
 * the primes package. Three of them keep their payload as bytes through an identity converter,
 * which leaves any decoding to whoever calls crashLoopMonitorFlags, crashedTiktokTraceConfigs or
 * recordingTimeouts. The fourth is a boolean defaulting to false, and every getter forwards the
 * Context to get and casts.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;

public final class CrashFeatureFlagsImpl implements CrashFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The bytes -> bytes converter means no parsing happens here, so a malformed payload surfaces
     * only when the caller decodes it; the same holds for the next flag and for recordingTimeouts.
     */
    public static final ProcessStablePhenotypeFlag crashLoopMonitorFlags = FACTORY.createFlagRestricted("CrashFeature__crash_loop_monitor_flags", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> bytes, "");
    public static final ProcessStablePhenotypeFlag crashedTiktokTraceConfigs = FACTORY.createFlagRestricted("CrashFeature__crashed_tiktok_trace_configs", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> bytes, "");
    public static final ProcessStablePhenotypeFlag enableActiveTraceCollectionForCrashes = FACTORY.createFlagRestricted("CrashFeature__enable_active_trace_collection_for_crashes", false);
    public static final ProcessStablePhenotypeFlag recordingTimeouts = FACTORY.createFlagRestricted("CrashFeature__recording_timeouts", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> bytes, "");

    @Override
    public final byte[] crashLoopMonitorFlags(Context context) {
        return (byte[]) crashLoopMonitorFlags.get(context);
    }

    @Override
    public final byte[] crashedTiktokTraceConfigs(Context context) {
        return (byte[]) crashedTiktokTraceConfigs.get(context);
    }

    @Override
    public final boolean enableActiveTraceCollectionForCrashes(Context context) {
        // Unboxing relies on get returning a Boolean, matching the flag's false default.
        return (Boolean) enableActiveTraceCollectionForCrashes.get(context);
    }

    @Override
    public final byte[] recordingTimeouts(Context context) {
        return (byte[]) recordingTimeouts.get(context);
    }
}
