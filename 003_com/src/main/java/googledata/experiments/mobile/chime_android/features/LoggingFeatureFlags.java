/*
 * Declares one switch: whether the system-event scheduled job is logged.
 */
package googledata.experiments.mobile.chime_android.features;

public interface LoggingFeatureFlags {
  boolean logSystemEventScheduledJob();
}
