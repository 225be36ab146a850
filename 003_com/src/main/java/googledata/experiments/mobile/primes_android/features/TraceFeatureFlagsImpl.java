/*
 * Answers TraceFeatureFlags from four static Phenotype flags, which a shared factory builds when
 * the class loads. Each method reads its flag with the caller's Context and casts the untyped
 * result. The three upload flags are booleans. The sampling flag turns its stored bytes into a
 * SamplingParameters message.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public final class TraceFeatureFlagsImpl implements TraceFeatureFlags {
    /**
     * The factory uses the same package string as TracesDataSourceFeatureFlagsImpl's factory, and
     * every flag name below carries the TraceFeature__ prefix.
     */
    private static final ProcessStablePhenotypeFlagFactory FACTORY = new ProcessStablePhenotypeFlagFactory("com.google.android.libraries.performance.primes").autoSubpackage();
    /**
     * The converter parses the flag's raw bytes against the SamplingParameters default instance,
     * so the bytes stored for this flag must be that message type.
     */
    public static final ProcessStablePhenotypeFlag traceSamplingParameters = FACTORY.createFlagRestricted("TraceFeature__trace_sampling_parameters", (ProcessStablePhenotypeFlagFactory$Converter) bytes -> (SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) bytes), "");
    public static final ProcessStablePhenotypeFlag uploadPrimesTraceRecordFormat = FACTORY.createFlagRestricted("TraceFeature__upload_primes_trace_record_format", false);
    public static final ProcessStablePhenotypeFlag uploadUnifiedFormat = FACTORY.createFlagRestricted("TraceFeature__upload_unified_format", false);
    public static final ProcessStablePhenotypeFlag uploadUnifiedFormatAndTraceRecord = FACTORY.createFlagRestricted("TraceFeature__upload_unified_format_and_trace_record", false);

    @Override
    public final SystemHealthProto$SamplingParameters traceSamplingParameters(Context context) {
        return (SystemHealthProto$SamplingParameters) traceSamplingParameters.get(context);
    }

    @Override
    public final boolean uploadPrimesTraceRecordFormat(Context context) {
        // Returns the flag's value unboxed from Boolean; this class caches nothing, so each call
        // goes back to the flag object.
        return (Boolean) uploadPrimesTraceRecordFormat.get(context);
    }

    @Override
    public final boolean uploadUnifiedFormat(Context context) {
        return (Boolean) uploadUnifiedFormat.get(context);
    }

    @Override
    public final boolean uploadUnifiedFormatAndTraceRecord(Context context) {
        return (Boolean) uploadUnifiedFormatAndTraceRecord.get(context);
    }
}
