package googledata.experiments.mobile.gnp_android.features;

/**
 * Flag accessors for logging. The single value is a long, not a boolean.
 */
public interface LoggingFlags {
  long enableDeviceStateLogging();
}
