/*
 * Declares one boolean flag read for an implementing class to supply.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface TrayManagementFlags {
  boolean enableRefreshListenerAndDataProvider();
}
