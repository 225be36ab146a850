/*
 * Declares two boolean settings: app blocking and client config refresh on resume.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface PalatinoFlags {
  boolean appBlocking();
  boolean clientConfigRefreshOnResume();
}
