package com.google.android.gms.ads.signals;

import com.google.android.gms.ads.internal.signals.InternalSignalGenerator;

/**
 * A class which can be used to generate request signals.
 */
public class SignalGenerator {
  private InternalSignalGenerator internalSignalGenerator;

  /**
   * Constructor.
   *
   * @param signalConfiguration the {@link SignalConfiguration} associated with this class.
   */
  public SignalGenerator(SignalConfiguration signalConfiguration) {
    // Every call is delegated, and this wrapper keeps no state apart from the internal generator
    // built from the configuration.
    internalSignalGenerator = new InternalSignalGenerator(signalConfiguration);
  }

  /**
   * Method to generate request signals based on the configuration options used when creating
   * a {@link SignalGenerator}.
   *
   * @param signalGenerationCallback a {@link SignalGenerationCallback} to callback in the event of
   *     success or failure.
   */
  public void generateSignals(SignalGenerationCallback signalGenerationCallback) {
    // The result comes back through the callback's onSuccess or onFailure, not as a return value.
    internalSignalGenerator.generateSignals(signalGenerationCallback);
  }

}
