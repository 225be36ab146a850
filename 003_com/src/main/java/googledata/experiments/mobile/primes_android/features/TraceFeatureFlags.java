/*
 * Declares the trace flag reads: one sampling-parameters message and three upload-format booleans,
 * each read with an Android Context.
 */
package googledata.experiments.mobile.primes_android.features;

import android.content.Context;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

public interface TraceFeatureFlags {
  SystemHealthProto$SamplingParameters traceSamplingParameters(Context context);
  boolean uploadPrimesTraceRecordFormat(Context context);
  boolean uploadUnifiedFormat(Context context);
  boolean uploadUnifiedFormatAndTraceRecord(Context context);
}
