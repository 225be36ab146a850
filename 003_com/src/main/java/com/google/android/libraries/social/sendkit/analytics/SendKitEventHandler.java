package com.google.android.libraries.social.sendkit.analytics;

import android.content.Context;

import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.ui.SendKitFragment$$Lambda$0;

/** Receives AnalyticsEvents and logs them to clearcut. */
public interface SendKitEventHandler extends EventHandler {
  /**
   * Sets configuration for logging.
   */
  void setConfig(Data$Config config);

  /** Starts a new sequence of analytics events. */
  void startNewSequence();

  /** Initializes Phenotype flags. */
  void enablePhenotypeFlags(Context context);

  /** Sets an observer that is alerted every time a VisualElementEntry is logged. */
  void setVisualElementEventObserver$ar$class_merging(SendKitFragment$$Lambda$0 observer);
}
