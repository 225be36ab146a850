package com.google.android.gms.ads.signals;

/**
 * Callback interface used to notify caller of success or failure on signal generation request.
 */
public interface SignalGenerationCallback {

  /**
   * Callback indicating successful generation of signals.
   *
   * @param signalData a {@link SignalData} object wrapping the generated signal.
   */
  void onSuccess(SignalData signalData);

  /**
   * Callback indicating signal generation failure.
   *
   * @param errorMessage a String describing the error.
   */
  void onFailure(String errorMessage);
}
