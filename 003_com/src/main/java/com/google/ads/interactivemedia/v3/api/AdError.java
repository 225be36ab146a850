package com.google.ads.interactivemedia.v3.api;

/** An error met while requesting or playing ads: its kind, its code and a message. */
public class AdError extends Exception {
  /** When the error happened: loading the ads or playing them. */
  public enum AdErrorType {
    LOAD,
    PLAY
  }

  /** What went wrong. */
  public enum AdErrorCode {
    INTERNAL_ERROR,
    INVALID_ARGUMENTS,
    UNKNOWN_ERROR
  }

  private final AdErrorType errorType;
  private final AdErrorCode errorCode;

  public AdError(String message) {
    this(AdErrorType.LOAD, AdErrorCode.UNKNOWN_ERROR, message);
  }

  public AdError(AdErrorType errorType, AdErrorCode errorCode, String message) {
    super(message);
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public AdErrorType getErrorType() {
    return errorType;
  }

  public AdErrorCode getErrorCode() {
    return errorCode;
  }
}
