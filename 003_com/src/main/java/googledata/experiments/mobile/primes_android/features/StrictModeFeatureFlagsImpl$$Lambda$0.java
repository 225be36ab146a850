/*
 * Turns a raw byte array into a SamplingParameters protobuf message, as a Phenotype flag value
 * converter reached through one shared instance.
 */
package googledata.experiments.mobile.primes_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory$Converter;
import com.google.protobuf.GeneratedMessageLite;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SamplingParameters;

final class StrictModeFeatureFlagsImpl$$Lambda$0 implements ProcessStablePhenotypeFlagFactory$Converter {
  static final ProcessStablePhenotypeFlagFactory$Converter $instance = new StrictModeFeatureFlagsImpl$$Lambda$0();

  /**
   * The private constructor keeps $instance the only object of this class.
   */
  private StrictModeFeatureFlagsImpl$$Lambda$0() {}

  @Override
  public Object convert(Object obj) throws java.io.IOException {
    // Casts the input to byte[] and parses it against the message's default instance. Malformed
    // bytes make parseFrom throw, and the declared IOException lets that error reach the caller.
    return ((SystemHealthProto$SamplingParameters) GeneratedMessageLite.parseFrom(SystemHealthProto$SamplingParameters.DEFAULT_INSTANCE, (byte[]) obj));
  }
}
