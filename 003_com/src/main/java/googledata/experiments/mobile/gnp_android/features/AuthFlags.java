/*
 * Declares one boolean switch controlling the auth token cache's async mutex.
 */
package googledata.experiments.mobile.gnp_android.features;

public interface AuthFlags {
  boolean useAsyncMutexForAuthTokenCache();
}
