/*
 * Holds the fixed strings, URIs and numbers the SDK shares. These include the log tag, key names
 * for messages exchanged with the JavaScript core, message prefixes and type codes, error codes,
 * the loader page addresses, the video polling interval, and two enums. The class has only static
 * members and cannot be instantiated.
 */
package com.google.ads.interactivemedia.v3.impl;

import android.net.Uri;

public final class ImaConstants {
  public static final String TAG = "IMASDK";

  public static final String BROADCAST_SESSION_ID = "*";

  public static final String DEFAULT_LANGUAGE = "en";

  // Keys used in the body of channel=core messages.
  public static final String JAVASCRIPT_SDK_CORE_MESSAGE_TYPE_KEY = "mt";
  /**
   * Further keys read or written in the body of core-channel messages, alongside the message type
   * key above.
   */
  public static final String JAVASCRIPT_SDK_CORE_OMID_VERSION_KEY = "omv";
  public static final String JAVASCRIPT_SDK_CORE_APP_PACKAGE_NAME_KEY = "app";
  public static final String JAVASCRIPT_SDK_CORE_AD_BREAK_TIME_KEY = "adBreakTime";
  public static final String JAVASCRIPT_SDK_CORE_COMPANION_ID_KEY = "companionId";
  public static final String JAVASCRIPT_SDK_CORE_SDK_VERSION_KEY = "sdk_version";
  public static final String JAVASCRIPT_SDK_CORE_LANGUAGE_KEY = "hl";

  public static final String JS_MESSAGE_TYPE_AFMA = "0";

  /**
   * Prefix at the start of message URL strings, ending in the scheme separator so it can be
   * matched with a plain prefix check.
   */
  public static final String JS_MSG_PREFIX = "gmsg://";

  public static final String JS_MESSAGE_TYPE_ANDROID_WEBVIEW_COMPAT = "4";
  public static final String JS_MESSAGE_ANDROID_WEBVIEW_COMPAT_INJECTED_JS_OBJECT_NAME =
      "androidWebViewCompatSender";

  // OMID partner name used by the SDK.
  public static final String IMA_OMID_PARTNER_STRING = "Google1";

  /**
   * Keys for named fields in message payloads.
   */
  public static final String MSGKEY_ADS_RENDERING_SETTINGS = "adsRenderingSettings";
  public static final String MSGKEY_STREAM_URL = "streamUrl";
  public static final String MSGKEY_URL_NAVIGATION_URL = "url";
  public static final String MSGKEY_AD_TAG_PARAMETERS = "adTagParameters";
  public static final String MSGKEY_CONTENT_START_TIME = "contentStartTime";
  public static final String MSGKEY_CONTENT_START_TIME_MS = "contentStartTimeMs";
  public static final String MSGKEY_STREAM_SUBTITLES = "subtitles";

  // Constants identifying the source of the error.
  public static final String AD_SHIELD_UNKNOWN_ERROR_CODE = "3";
  /**
   * Error codes are kept as strings, not numbers.
   */
  public static final String AD_SHIELD_COLLECTION_TIMEOUT_ERROR_CODE = "17";

  public static final String GOOGLE_INSTREAM_VIDEO_NONCE_MACRO =
      "GOOGLE_INSTREAM_VIDEO_NONCE";

  /**
   * Release loader page, parsed once when the class loads; the debug variant follows.
   */
  public static final Uri JAVASCRIPT_SDK_CORE =
      Uri.parse("https://imasdk.googleapis.com/native/sdkloader/native_sdk_v3.html");

  public static final Uri JAVASCRIPT_SDK_CORE_DEBUG =
      Uri.parse("https://imasdk.googleapis.com/native/sdkloader/native_sdk_v3_debug.html");

  // Interval between video progress polls.
  public static final long VIDEO_POLLING_TIME_MS = 200;

  /**
   * Identity-related constants
   */
  public enum AdsIdentityTokenRequestType {
    /**
     * The enum carries a request-type string rather than relying on the constant's name.
     */
    GTV("requester_type_10");

    private final String nonce;

    private AdsIdentityTokenRequestType(String nonce) {
      this.nonce = nonce;
    }

    @Override
    public String toString() {
      // toString returns the stored string, not the name GTV, so string concatenation and logging
      // yield that value.
      return nonce;
    }
  }

  /**
   * Represents a flag used to enable or disable a new experimental feature.
   */
  public enum FeatureFlag {
    /**
     * Each constant names one experimental feature that can be switched on or off.
     */
    IDENTITY_TOKEN_CUSTOM_TIMEOUT_AND_MEASUREMENT,
    NATIVE_UI
  }

  // Hide utility class constructor.
  private ImaConstants() {}
}
