/*
 * Declares one boolean switch for removing the native rendering fallback.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface RemoveNativeRenderingFallbackFlags {
  boolean enabled();
}
