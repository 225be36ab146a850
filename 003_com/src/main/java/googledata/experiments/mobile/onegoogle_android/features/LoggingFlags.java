package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;

/** Class for Logging feature flags. Flags in this file belong to the Logging feature.*/
@SuppressWarnings("all")
public interface LoggingFlags {

  /**
   * If this is set to true, visual elements are enabled on the client app.
   */
  boolean visualElementsEnabled(Context context);
}
