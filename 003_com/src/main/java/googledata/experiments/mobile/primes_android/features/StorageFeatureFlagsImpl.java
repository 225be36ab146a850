/*
 * Serves storage sampling parameters from one static flag, created at class load, whose converter
 * parses the stored bytes into a SamplingParameters proto; the getter only casts what get returns.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public final class StorageFeatureFlagsImpl implements StorageFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * GeneratedMessageLite.parseFrom decodes the bytes against SamplingParameters.DEFAULT_INSTANCE
     * and throws InvalidProtocolBufferException when they do not form a valid message.
     */
    public static final ProcessStablePhenotypeFlag storageSamplingParameters = FACTORY.createFlagRestricted("StorageFeature__storage_sampling_parameters", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) bytes), "");

    @Override
    public final SystemHealthProto$SamplingParameters storageSamplingParameters(Context context) {
        // The cast matches the converter's output type.
        return (SystemHealthProto$SamplingParameters) storageSamplingParameters.get(context);
    }
}
