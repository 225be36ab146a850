// Stand-in for the IMA SDK's secure signals collection callback: the signals, or the failure.
package com.google.ads.interactivemedia.v3.api.signals;

public interface SecureSignalsCollectSignalsCallback {
  void onSuccess(String signals);

  void onFailure(Exception exception);
}
