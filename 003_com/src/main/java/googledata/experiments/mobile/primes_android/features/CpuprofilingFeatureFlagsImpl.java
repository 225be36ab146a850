/*
 * Supplies CPU profiling sampling parameters from one static flag created at class load. Its
 * converter turns the flag's bytes into a SamplingParameters proto, and the getter forwards the
 * Context to get and casts.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public final class CpuprofilingFeatureFlagsImpl implements CpuprofilingFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The bytes are parsed against SamplingParameters.DEFAULT_INSTANCE; input that is not a valid
     * encoding of that message makes parseFrom throw InvalidProtocolBufferException rather than
     * return a partial proto.
     */
    public static final ProcessStablePhenotypeFlag cpuprofilingSamplingParameters = FACTORY.createFlagRestricted("CpuprofilingFeature__cpuprofiling_sampling_parameters", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) bytes), "");

    @Override
    public final SystemHealthProto$SamplingParameters cpuprofilingSamplingParameters(Context context) {
        // Casting is sound only while the converter above keeps returning SamplingParameters.
        return (SystemHealthProto$SamplingParameters) cpuprofilingSamplingParameters.get(context);
    }
}
