/*
 * Holds fixed latency event names wrapped as NoPiiString. Public constants are read directly.
 * Private ones are reachable only through fromString, which maps an exact string to its constant
 * and returns null for anything else. The switch covers all twenty private constants plus the
 * launch-to-onCreate name. It has no case for the public post-load, content-shown,
 * chrome-perceived or edition-load names, so fromString returns null for their strings.
 */
package com.google.apps.dots.android.modules.instrumentation;

import com.google.android.libraries.performance.primes.NoPiiString;

/**
 * Class of pre-defined latency event names.
 */
public final class LatencyEventNames {

  /**
   * The only public constant that fromString also returns, so it can be reached either way.
   */
  public static final NoPiiString PROCESS_START_TO_ONCREATE_END_NO_PII = new NoPiiString("LaunchToNSApplication-onCreate");
  /**
   * The names from here to the newsstand group are private, so outside code gets them only by
   * passing the exact string to fromString.
   */
  private static final NoPiiString START_ACTIVITY_NO_PII = new NoPiiString("StartActivity");
  private static final NoPiiString CLIENT_CONFIG_REQUEST_NO_PII = new NoPiiString("ClientConfig-request");
  private static final NoPiiString CLIENT_CONFIG_HTTP_NO_PII = new NoPiiString("ClientConfig-http");
  private static final NoPiiString START_ACTIVITY_GET_AUTH_TOKEN_NO_PII = new NoPiiString("StartActivity-getAuthToken");
  private static final NoPiiString AUTH_HELPER_GET_AUTH_TOKEN_NO_PII = new NoPiiString("AuthHelper-getAuthToken");
  private static final NoPiiString HOME_ACTIVITY_LAUNCH_NO_PII = new NoPiiString("HomeActivity-launch");
  private static final NoPiiString READ_NOW_HTTP_NO_PII = new NoPiiString("ReadNowList-http");
  private static final NoPiiString START_TO_READ_NOW_NO_PII = new NoPiiString("StartToReadNow");

  /**
   * The undivided card-attach name and its cold and warm forms are three separate strings, each
   * matched by its own case.
   */
  private static final NoPiiString READ_NOW_TO_CARD_ATTACH_NO_PII = new NoPiiString("ReadNowToCardAttach");
  private static final NoPiiString CARD_ATTACHED_TO_RV_NO_PII = new NoPiiString("HomeActivityLaunchToCardAttachToRV");
  private static final NoPiiString COLD_CARD_ATTACHED_TO_RV_NO_PII = new NoPiiString("ColdHomeActivityLaunchToCardAttachToRV");
  private static final NoPiiString WARM_CARD_ATTACHED_TO_RV_NO_PII = new NoPiiString("WarmHomeActivityLaunchToCardAttachToRV");

  /**
   * "Application Launch" contains a space; the switch matches it only when spelled exactly.
   */
  private static final NoPiiString APP_LAUNCH_NO_PII = new NoPiiString("Application Launch");
  private static final NoPiiString START_ACTIVITY_RESUME_FROM_AUTH_NO_PII = new NoPiiString("StartActivity-ResumedFromAuth");

  private static final NoPiiString START_ACTIVITY_NAVIGATE_TO_TARGET_NO_PII = new NoPiiString("StartActivity-navigateToTarget");
  private static final NoPiiString HOME_INTENT_BUILDER_NO_PII = new NoPiiString("HomeIntentBuilder");

  private static final NoPiiString COLD_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII = new NoPiiString("ColdNewsstandTabClickToContent");
  private static final NoPiiString WARM_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII = new NoPiiString("WarmNewsstandTabClickToContent");
  private static final NoPiiString COLD_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII = new NoPiiString("ColdNewsstandTabClickToCardAttached");
  private static final NoPiiString WARM_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII = new NoPiiString("WarmNewsstandTabClickToCardAttached");

  /**
   * The article-load names are public and used directly. Since fromString has no cases for them,
   * looking up, say, "Web Url Post Load" returns null.
   */
  public static final NoPiiString WEB_URL_LOAD = new NoPiiString("Web Url Post Load");
  public static final NoPiiString DEEPLINK_AMP_POST_LOAD = new NoPiiString("Deep-link AMP Post Load");
  public static final NoPiiString CARD_AMP_POST_LOAD = new NoPiiString("Card AMP Post Load");
  public static final NoPiiString ENTRY_ARTICLE_CONTENT_SHOWN = new NoPiiString("Article Content Shown");
  public static final NoPiiString DEEPLINK_AMP_ARTICLE_CONTENT_SHOWN = new NoPiiString("Deep-link AMP article Content Shown");
  public static final NoPiiString DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN = new NoPiiString("Deep-link web notification Content Shown");
  public static final NoPiiString CARD_AMP_ARTICLE_CONTENT_SHOWN = new NoPiiString("Card AMP article Content Shown");
  public static final NoPiiString CUSTOM_TAB_ARTICLE_CONTENT_SHOWN = new NoPiiString("Custom Tab article Content Shown");
  public static final NoPiiString DEEPLINK_ARTICLE_CHROME_PERCEIVED = new NoPiiString("Deep-link amp article chrome perceived");
  public static final NoPiiString DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED = new NoPiiString("Deep-link web notification chrome perceived");
  public static final NoPiiString CARD_ARTICLE_CHROME_PERCEIVED = new NoPiiString("Card article chrome perceived");
  public static final NoPiiString CUSTOM_TAB_CHROME_PERCEIVED = new NoPiiString("Custom Tab chrome perceived");

  /**
   * Also absent from fromString, so these are usable only through the constants.
   */
  public static final NoPiiString NEWS_EDITION_LOAD = new NoPiiString("News Edition Load");
  public static final NoPiiString CURATION_EDITION_LOAD = new NoPiiString("Curation Edition Load");

  /**
   * Each hit returns the shared constant, so repeated lookups of one name give the same instance.
   */
  public static NoPiiString fromString(String stringEventName) {
    // A String switch matches with equals, so case and spaces must be exact. "StartActivity"
    // returns START_ACTIVITY_NO_PII, while "startactivity" returns null. A null argument throws
    // NullPointerException and never reaches default.
    switch (stringEventName) {
      case "LaunchToNSApplication-onCreate": return PROCESS_START_TO_ONCREATE_END_NO_PII;
      case "StartActivity": return START_ACTIVITY_NO_PII;
      case "ClientConfig-request": return CLIENT_CONFIG_REQUEST_NO_PII;
      case "ClientConfig-http": return CLIENT_CONFIG_HTTP_NO_PII;
      case "AuthHelper-getAuthToken": return AUTH_HELPER_GET_AUTH_TOKEN_NO_PII;
      case "StartActivity-getAuthToken": return START_ACTIVITY_GET_AUTH_TOKEN_NO_PII;
      case "StartActivity-ResumedFromAuth": return START_ACTIVITY_RESUME_FROM_AUTH_NO_PII;
      case "HomeActivity-launch": return HOME_ACTIVITY_LAUNCH_NO_PII;
      case "ReadNowList-http": return READ_NOW_HTTP_NO_PII;
      case "StartToReadNow": return START_TO_READ_NOW_NO_PII;
      case "ReadNowToCardAttach": return READ_NOW_TO_CARD_ATTACH_NO_PII;
      case "HomeActivityLaunchToCardAttachToRV": return CARD_ATTACHED_TO_RV_NO_PII;
      case "ColdHomeActivityLaunchToCardAttachToRV": return COLD_CARD_ATTACHED_TO_RV_NO_PII;
      case "WarmHomeActivityLaunchToCardAttachToRV": return WARM_CARD_ATTACHED_TO_RV_NO_PII;
      case "Application Launch": return APP_LAUNCH_NO_PII;
      case "StartActivity-navigateToTarget": return START_ACTIVITY_NAVIGATE_TO_TARGET_NO_PII;
      case "HomeIntentBuilder": return HOME_INTENT_BUILDER_NO_PII;
      case "ColdNewsstandTabClickToContent": return COLD_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII;
      case "WarmNewsstandTabClickToContent": return WARM_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII;
      case "ColdNewsstandTabClickToCardAttached": return COLD_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII;
      case "WarmNewsstandTabClickToCardAttached": return WARM_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII;
      // Unknown names give null, so callers must check the result before use.
      default: return null;
    }
  }
}
