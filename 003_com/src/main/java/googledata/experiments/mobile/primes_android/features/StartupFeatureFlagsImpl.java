/*
 * Backs StartupFeatureFlags with two static flags from the primes-scoped factory: a long
 * defaulting to 0L, and a byte-valued flag parsed into a SamplingParameters proto. The getters
 * pass the Context to get and cast to the type that each flag's default or converter produces.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public final class StartupFeatureFlagsImpl implements StartupFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The 0L default fixes this as a long flag, matching the Long unboxing in
     * configuredPostsToConsiderWarm.
     */
    public static final ProcessStablePhenotypeFlag configuredPostsToConsiderWarm = FACTORY.createFlagRestricted("StartupFeature__configured_posts_to_consider_warm", 0L);
    /**
     * Parsing uses DEFAULT_INSTANCE as the template; bytes that are not a valid message make
     * parseFrom throw InvalidProtocolBufferException.
     */
    public static final ProcessStablePhenotypeFlag startupSamplingParameters = FACTORY.createFlagRestricted("StartupFeature__startup_sampling_parameters", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) bytes), "");

    @Override
    public final long configuredPostsToConsiderWarm(Context context) {
        return (Long) configuredPostsToConsiderWarm.get(context);
    }

    @Override
    public final SystemHealthProto$SamplingParameters startupSamplingParameters(Context context) {
        return (SystemHealthProto$SamplingParameters) startupSamplingParameters.get(context);
    }
}
