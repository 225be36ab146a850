// Stand-in for the IMA SDK's secure signals adapter initialization callback.
package com.google.ads.interactivemedia.v3.api.signals;

public interface SecureSignalsInitializeCallback {
  void onSuccess();

  void onFailure(Exception exception);
}
