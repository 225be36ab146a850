/*
 * Declares two boolean and two long flag reads for sync.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface SyncFeatureFlags {
  boolean syncZwieback();
  boolean syncGaia();
  long syncPeriodMs();
  long syncPeriodMsForNonInAppPush();
}
