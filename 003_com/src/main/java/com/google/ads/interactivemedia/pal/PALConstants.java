/*
 * Shared constants for the PAL SDK: network and lookup timeouts, the integer error codes reported
 * through InstrumentationLogger, the log tag, the version string and the requester-type values
 * sent with identity token requests.
 */
package com.google.ads.interactivemedia.pal;

import com.google.ads.interactivemedia.pal.utils.Duration;

/** Constants for the PAL SDK. */
public final class PALConstants {

  private PALConstants() {}

  public static final String ZEROED_OUT_UUID = "00000000-0000-0000-0000-000000000000";
  public static final Duration APP_SET_ID_INFO_TIMEOUT = Duration.millis(400);
  public static final Duration HTTP_CONNECTION_TIMEOUT = Duration.standardSeconds(20);
  public static final Duration HTTP_READ_TIMEOUT = Duration.standardSeconds(20);

  /** Error codes reported for ads identity token SDK failures. */
  public static final int SIGNAL_SDK_TIMEOUT = 2;

  /**
   * Codes 2 to 6 form the signal SDK error series, and SignalSdkAdapter reports each one for a
   * different failed outcome of a token fetch.
   */
  public static final int SIGNAL_SDK_EXECUTION_FAILURE = 3;
  public static final int SIGNAL_SDK_UNKNOWN_EXCEPTION = 4;
  public static final int SIGNAL_SDK_NULL_RESPONSE = 5;
  public static final int SIGNAL_SDK_EMPTY_RESPONSE = 6;

  public static final String TAG = "NonceGenerator";

  /**
   * AdShieldAdapter reports this code whenever gathering request signals throws.
   */
  public static final int SPAM_SIGNAL_UNAVAILABLE = 1;

  public static final String AD_SPAM_CAPABILITIES = "3";

  public static final String SDK_VERSION = "h.3.2.2/n.android.3.2.2";

  /** Constants for the "requester_type_%d" request header for identity token requests. */
  public enum AdsIdentityTokenRequestType {
    GTV("requester_type_10"),
    MOBILE("requester_type_11"),
    ;
    private final String type;

    AdsIdentityTokenRequestType(String type) {
      this.type = type;
    }

    /**
     * SignalSdkAdapter sends this string as a header value, so MOBILE is sent as
     * "requester_type_11" and changing a string changes the request.
     */
    @Override
    public String toString() {
      return type;
    }
  }
}
