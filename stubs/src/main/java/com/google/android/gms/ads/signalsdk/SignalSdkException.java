// Stand-in for the signal SDK's SignalSdkException: a failed call, with the service's error code.
package com.google.android.gms.ads.signalsdk;

public class SignalSdkException extends Exception {
  private final int errorCode;

  public SignalSdkException(int errorCode) {
    super("Signal SDK error " + errorCode);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
