// Stand-in for Coil's CachePolicy: the constant the app's code uses.
package coil.request;

/** Whether a cache may be read and written. */
public enum CachePolicy {
  ENABLED
}
