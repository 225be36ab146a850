package googledata.experiments.mobile.gnp_android.features;

import com.google.protos.experiments.proto.TypedFeatures$Int32ListParam;

/**
 * Flag accessors for logging. enableDeviceStateLogging is a long, not a boolean.
 */
public interface LoggingFlags {
  TypedFeatures$Int32ListParam randomLogDelayRangeMs();
  long enableDeviceStateLogging();
}
