// Stand-in for Coil's CachePolicy: the constants the app's code uses.
package coil.request;

/** Whether a cache may be read and written. */
public enum CachePolicy {
  ENABLED,
  DISABLED
}
