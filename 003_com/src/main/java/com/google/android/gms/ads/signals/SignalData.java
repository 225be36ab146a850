package com.google.android.gms.ads.signals;

import com.google.android.gms.ads.internal.client.InternalSignalData;

/**
 * Encapsulation of generated signal data.
 *
 */
public class SignalData {

  private InternalSignalData internalSignalData;
  
  /** Return the signals from the {@link SignalData} object as a {@link String}. */
  public String getSignals() {
    // The signals string is the wrapped data's request URL. This throws if the object was built
    // with null.
    return internalSignalData.getRequestUrl();
  }

  public SignalData(InternalSignalData internalSignalData) {
    this.internalSignalData = internalSignalData;
  }
}
