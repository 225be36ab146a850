// Stand-in for Mobile Ads' InternalSignalGenerator: signals for a bid come from the ad service,
// which this device doesn't have, so each request fails.
package com.google.android.gms.ads.internal.signals;

import com.google.android.gms.ads.signals.SignalConfiguration;
import com.google.android.gms.ads.signals.SignalGenerationCallback;

public final class InternalSignalGenerator {
  public InternalSignalGenerator(SignalConfiguration signalConfiguration) {
  }

  public void generateSignals(SignalGenerationCallback callback) {
    callback.onFailure("Internal Error: the ad service is not available.");
  }
}
