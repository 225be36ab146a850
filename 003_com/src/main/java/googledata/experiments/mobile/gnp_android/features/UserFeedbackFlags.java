/*
 * Declares a single boolean flag read, supplied by an implementing class.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface UserFeedbackFlags {
  boolean enableIhnrYtM1Capabilities();
}
