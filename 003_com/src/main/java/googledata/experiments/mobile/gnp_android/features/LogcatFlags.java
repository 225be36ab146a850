/*
 * Declares one switch for logging personally identifying data to logcat.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface LogcatFlags {
  boolean enableLoggingPii();
}
