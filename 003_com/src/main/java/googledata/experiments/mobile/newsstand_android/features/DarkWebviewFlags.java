/*
 * Contract for the single dark WebView switch, implemented by DarkWebviewFlagsImpl.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface DarkWebviewFlags {
  boolean enabled();
}
