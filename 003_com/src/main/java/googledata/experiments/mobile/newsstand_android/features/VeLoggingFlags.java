/*
 * Contract for the single enabled switch for VE logging.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface VeLoggingFlags {
  boolean enabled();
}
