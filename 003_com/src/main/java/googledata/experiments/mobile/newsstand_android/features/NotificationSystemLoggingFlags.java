/*
 * Contract for one switch that enables notification system logging.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface NotificationSystemLoggingFlags {
  boolean enableNotificationSystemLogging();
}
