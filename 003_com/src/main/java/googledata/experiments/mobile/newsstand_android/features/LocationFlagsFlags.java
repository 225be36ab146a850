/*
 * Contract for an experiment arm name, an async header wait, and its switch.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface LocationFlagsFlags {
  String experimentArmName();
  long maxAsyncLocationHeaderWaitMs();
  boolean useAsyncLocationForHeaders();
}
