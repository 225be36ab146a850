// Stand-in for Play Core's split-install failure, carrying the install error code (for example
// -5: the split-install API is not available).
package com.google.android.play.core.splitinstall;

public final class SplitInstallException extends RuntimeException {
  private final int errorCode;

  public SplitInstallException(int errorCode) {
    super("Split Install Error(" + errorCode + ")");
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
