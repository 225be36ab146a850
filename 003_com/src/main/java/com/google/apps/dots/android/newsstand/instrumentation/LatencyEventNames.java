/*
 * Maps latency event name strings to fixed NoPiiString constants and builds names for
 * collection-list refresh events and cold or warm variants. fromString resolves a name to one of
 * the constants below, returning null for anything else. Refresh names carry a counter suffix that
 * removeCDLRefreshEventSuffix strips again, so repeated refreshes of one list share a base name.
 * getEventNameByStatus keeps per-name state for the life of the process, so the prefix it returns
 * depends on how often that name was passed before.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinesSubscriptionsList;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;
import com.google.apps.dots.android.newsstand.readnow.ReadNowList;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Collection of known latency event names, kept as pre-defined NoPiiStrings.
 */
public final class LatencyEventNames {

  /**
   * Starts at 1 and only advances when getCDLRefreshEventName builds a name, so each refresh name
   * gets a distinct number within the process.
   */
  private static final AtomicInteger refreshCounter = new AtomicInteger(1);
  /**
   * Holds, per base event name, how many times getEventNameByStatus has seen it: absent means
   * never, RUNNING_COLD once, WARM twice or more.
   */
  private static Map<String, EventStatus> eventStatusMap = new HashMap<>();

  /**
   * Each constant's text matches exactly one case in fromString, so a new event name needs both a
   * constant here and a matching case there.
   */
  private static final NoPiiString PROCESS_START_TO_ONCREATE_END_NO_PII =
      NoPiiString.fromConstant("LaunchToNSApplication-onCreate");
  private static final NoPiiString NSAPPLICATION_ONCREATE_NO_PII =
      NoPiiString.fromConstant("NSApplication-onCreate");
  private static final NoPiiString START_ACTIVITY_NO_PII =
      NoPiiString.fromConstant("StartActivity");
  private static final NoPiiString CLIENT_CONFIG_REQUEST_NO_PII =
      NoPiiString.fromConstant("ClientConfig-request");
  private static final NoPiiString CLIENT_CONFIG_HTTP_NO_PII =
      NoPiiString.fromConstant("ClientConfig-http");
  private static final NoPiiString START_ACTIVITY_GET_AUTH_TOKEN_NO_PII =
      NoPiiString.fromConstant("StartActivity-getAuthToken");
  private static final NoPiiString AUTH_ACTIVITY_GET_AUTH_TOKEN_NO_PII =
      NoPiiString.fromConstant("AuthActivity-getAuthToken");
  private static final NoPiiString AUTH_HELPER_GET_AUTH_TOKEN_NO_PII =
      NoPiiString.fromConstant("AuthHelper-getAuthToken");
  private static final NoPiiString HOME_ACTIVITY_LAUNCH_NO_PII =
      NoPiiString.fromConstant("HomeActivity-launch");
  private static final NoPiiString READ_NOW_HTTP_NO_PII =
      NoPiiString.fromConstant("ReadNowList-http");
  private static final NoPiiString START_TO_READ_NOW_NO_PII =
      NoPiiString.fromConstant("StartToReadNow");
  private static final NoPiiString READ_NOW_TO_CARD_ATTACH_NO_PII =
      NoPiiString.fromConstant("ReadNowToCardAttach");
  private static final NoPiiString CARD_ATTACHED_TO_RV_NO_PII =
      NoPiiString.fromConstant("HomeActivityLaunchToCardAttachToRV");

  /**
   * These two are the names getEventNameByStatus produces from the base name above, so prefixed
   * names resolve through fromString too.
   */
  private static final NoPiiString COLD_CARD_ATTACHED_TO_RV_NO_PII =
      NoPiiString.fromConstant("ColdHomeActivityLaunchToCardAttachToRV");
  private static final NoPiiString WARM_CARD_ATTACHED_TO_RV_NO_PII =
      NoPiiString.fromConstant("WarmHomeActivityLaunchToCardAttachToRV");

  private static final NoPiiString APP_LAUNCH_NO_PII =
      NoPiiString.fromConstant("Application Launch");
  private static final NoPiiString START_ACTIVITY_RESUME_FROM_AUTH_NO_PII =
      NoPiiString.fromConstant("StartActivity-ResumedFromAuth");
  private static final NoPiiString START_ACTIVITY_NAVIGATE_TO_TARGET_NO_PII =
      NoPiiString.fromConstant("StartActivity-navigateToTarget");
  private static final NoPiiString HOME_INTENT_BUILDER_NO_PII =
      NoPiiString.fromConstant("HomeIntentBuilder");

  /**
   * Only the prefixed forms of the tab-click events are listed, so fromString returns null for
   * their unprefixed base names.
   */
  private static final NoPiiString COLD_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII =
      NoPiiString.fromConstant("ColdNewsstandTabClickToContent");
  private static final NoPiiString WARM_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII =
      NoPiiString.fromConstant("WarmNewsstandTabClickToContent");
  private static final NoPiiString COLD_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII =
      NoPiiString.fromConstant("ColdNewsstandTabClickToCardAttached");
  private static final NoPiiString WARM_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII =
      NoPiiString.fromConstant("WarmNewsstandTabClickToCardAttached");

  // Maps a known event name to its pre-defined NoPiiString, or null if unknown.
  public static NoPiiString fromString(String eventName) {
    // A switch on a String throws NullPointerException for a null argument rather than reaching
    // the default.
    switch (eventName) {
      case "StartToReadNow":
        return START_TO_READ_NOW_NO_PII;
      case "ReadNowToCardAttach":
        return READ_NOW_TO_CARD_ATTACH_NO_PII;
      case "LaunchToNSApplication-onCreate":
        return PROCESS_START_TO_ONCREATE_END_NO_PII;
      case "NSApplication-onCreate":
        return NSAPPLICATION_ONCREATE_NO_PII;
      case "StartActivity":
        return START_ACTIVITY_NO_PII;
      case "ClientConfig-request":
        return CLIENT_CONFIG_REQUEST_NO_PII;
      case "ClientConfig-http":
        return CLIENT_CONFIG_HTTP_NO_PII;
      case "AuthHelper-getAuthToken":
        return AUTH_HELPER_GET_AUTH_TOKEN_NO_PII;
      case "AuthActivity-getAuthToken":
        return AUTH_ACTIVITY_GET_AUTH_TOKEN_NO_PII;
      case "StartActivity-getAuthToken":
        return START_ACTIVITY_GET_AUTH_TOKEN_NO_PII;
      case "HomeActivity-launch":
        return HOME_ACTIVITY_LAUNCH_NO_PII;
      case "ReadNowList-http":
        return READ_NOW_HTTP_NO_PII;
      case "HomeActivityLaunchToCardAttachToRV":
        return CARD_ATTACHED_TO_RV_NO_PII;
      case "Application Launch":
        return APP_LAUNCH_NO_PII;
      case "ColdHomeActivityLaunchToCardAttachToRV":
        return COLD_CARD_ATTACHED_TO_RV_NO_PII;
      case "WarmHomeActivityLaunchToCardAttachToRV":
        return WARM_CARD_ATTACHED_TO_RV_NO_PII;
      case "StartActivity-ResumedFromAuth":
        return START_ACTIVITY_RESUME_FROM_AUTH_NO_PII;
      case "StartActivity-navigateToTarget":
        return START_ACTIVITY_NAVIGATE_TO_TARGET_NO_PII;
      case "HomeIntentBuilder":
        return HOME_INTENT_BUILDER_NO_PII;
      case "ColdNewsstandTabClickToContent":
        return COLD_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII;
      case "WarmNewsstandTabClickToContent":
        return WARM_NEWSSTAND_TAB_CLICK_TO_CONTENT_NO_PII;
      case "ColdNewsstandTabClickToCardAttached":
        return COLD_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII;
      case "WarmNewsstandTabClickToCardAttached":
        return WARM_NEWSSTAND_TAB_CLICK_TO_CARD_ATTACHED_NO_PII;
      default:
        return null;
    }
  }

  /**
   * Synchronized so the name is built under this class's lock; it returns null for any list class
   * other than the three checked.
   */
  public static synchronized String getCDLRefreshEventName(
      Class<? extends BaseCollectionDataList> listClass, boolean forceRefresh, int refreshType) {
    // Callers must be off the main thread.
    AsyncUtil.checkNotMainThread();
    // Only these lists get a "Refresh" event name
    if (listClass.equals(MagazinesSubscriptionsList.class)
        || listClass.equals(LibraryV4List.class)
        || listClass.equals(ReadNowList.class)) {
      // For ReadNowList with forceRefresh true, counter value 1 and refreshType 2 this yields
      // "Refresh ReadNowList, getFresh: true_1_2".
      String latencyName =
          String.format(
              Locale.US,
              "%s %s, getFresh: %s_%d_%d",
              "Refresh",
              listClass.getSimpleName(),
              forceRefresh,
              refreshCounter.getAndIncrement(),
              refreshType);
      return latencyName;
    }
    // The counter is not advanced on this path.
    return null;
  }

  /**
   * Reverses the suffix added by getCDLRefreshEventName by cutting at the first underscore.
   */
  public static String removeCDLRefreshEventSuffix(String eventName) {
    if (eventName.startsWith("Refresh")) {
      final int suffixStart = eventName.indexOf("_");
      if (suffixStart != -1) {
        // "Refresh ReadNowList, getFresh: true_1_2" becomes "Refresh ReadNowList, getFresh: true";
        // names not starting with "Refresh", or without an underscore, come back unchanged.
        eventName = eventName.substring(0, suffixStart);
      }
    }
    return eventName;
  }

  // Prepends Cold or Warm to the event name before recording the event
  public static String getEventNameByStatus(String eventName) {
    EventStatus eventStatus = eventStatusMap.get(eventName);
    String versionPrefix = "";

    // A name never seen before is treated as cold.
    if (eventStatus == null) {
      eventStatus = EventStatus.COLD;
    }

    String nameWithColdOrWarmPrefix;
    switch (eventStatus) {
      case COLD:
        // The first call records RUNNING_COLD, so the second call also gets the Cold prefix before
        // the name moves to WARM.
        eventStatusMap.put(eventName, EventStatus.RUNNING_COLD);
        versionPrefix = "Cold";
        nameWithColdOrWarmPrefix = versionPrefix + eventName;
        break;
      case RUNNING_COLD:
        eventStatusMap.put(eventName, EventStatus.WARM);
        versionPrefix = "Cold";
        nameWithColdOrWarmPrefix = versionPrefix + eventName;
        break;
      // From the third call on, the name stays WARM and the map is not updated again; for example
      // "HomeActivityLaunchToCardAttachToRV" gives the Cold form twice, then the Warm form.
      case WARM:
        nameWithColdOrWarmPrefix = "Warm" + eventName;
        break;
      default:
        // Unreachable with the three current enum values; a value added to EventStatus without a
        // case here would throw.
        throw new IllegalStateException(
            String.format("invalid event status %s", eventStatus));
    }
    return nameWithColdOrWarmPrefix;
  }
}
