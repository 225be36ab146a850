/*
 * Backs LoggingFlags with two flag objects built by one private factory; each accessor reads its
 * flag and casts the raw result to the declared type. The flag fields are static, so every
 * LoggingFlagsImpl instance reads the same two flags.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

public final class LoggingFlagsImpl implements LoggingFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.notifications.platform").autoSubpackage();
    /**
     * A long flag whose default is 0L; enableDeviceStateLogging() unboxes its value, so it must
     * yield a non-null Long.
     */
    public static final ProcessStablePhenotypeFlag enableDeviceStateLogging = FACTORY.createFlagRestricted("Logging__enable_device_state_logging", 0L);
    // By default the delay falls between 1000 and 5000 ms: the Base64 of the packed list [1000, 5000].
    public static final ProcessStablePhenotypeFlag randomLogDelayRangeMs = FACTORY.createFlagRestricted("Logging__random_log_delay_range_ms", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (TypedFeatures$Int32ListParam) GeneratedMessageLite.parseFrom(TypedFeatures$Int32ListParam.DEFAULT_INSTANCE, (byte[]) bytes), "CgToB4gn");

    @Override
    public final long enableDeviceStateLogging() {
        return (Long) enableDeviceStateLogging.get();
    }

    @Override
    public final TypedFeatures$Int32ListParam randomLogDelayRangeMs() {
        // Returns the parsed Int32ListParam message as the flag yields it; the cast holds because
        // the flag's converter lambda returns that type.
        return (TypedFeatures$Int32ListParam) randomLogDelayRangeMs.get();
    }
}
