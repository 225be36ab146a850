/*
 * Serves battery sampling parameters from one static flag whose converter parses the stored bytes
 * into a SamplingParameters proto, so the getter only has to cast the flag's result.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public final class BatteryFeatureFlagsImpl implements BatteryFeatureFlags {
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The converter feeds the bytes to GeneratedMessageLite.parseFrom with the proto's
     * DEFAULT_INSTANCE as the type template; malformed bytes make parseFrom throw
     * InvalidProtocolBufferException instead of yielding a message.
     */
    public static final ProcessStablePhenotypeFlag batterySamplingParameters = FACTORY.createFlagRestricted("BatteryFeature__battery_sampling_parameters", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) bytes), "");

    @Override
    public final SystemHealthProto$SamplingParameters batterySamplingParameters(Context context) {
        // The cast holds because the converter above produces only SamplingParameters.
        return (SystemHealthProto$SamplingParameters) batterySamplingParameters.get(context);
    }
}
