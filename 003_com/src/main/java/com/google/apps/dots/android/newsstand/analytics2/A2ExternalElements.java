package com.google.apps.dots.android.newsstand.analytics2;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.common.base.Strings;

/**
 * Factories for single-node paths whose element type is fixed by each method. Some also fill
 * content id fields on the node's own target.
 */
public class A2ExternalElements {

  /**
   * Path element representing the background.
   */
  public static A2Path background() {
    return A2Elements.create(752);
  }

  /**
   * Path element representing the news widget.
   */
  public static A2Path newsWidget() {
    return A2Elements.create(750);
  }

  /**
   * Path element representing a shortcut on the home screen to a specific
   * edition.
   */
  public static A2Path homeScreenShortcut(Edition edition) {
    A2Path path = A2Elements.create(753);
    A2Elements.contentId(path.target())
        .setAppId(edition.getAppId());
    return path;
  }

  /**
   * @param type the type of the push message to use in A2. Unhandled types
   *        map to the generic push message element.
   * @param notificationId Set only if type is
   *        DISPLAY_NOTIFICATION/DISMISS_NOTIFICATION.
   * @param pushMessageId Send if present.
   */
  public static A2Path pushMessage(
      ProtoEnum$MessageType type, String notificationId, String pushMessageId) {
    A2Path path;
    switch (type) {
      case PING:
        path = A2Elements.create(5301);
        break;
      case CONFIG_REFRESH:
        path = A2Elements.create(5302);
        break;
      case REREGISTER_WITH_SERVER:
        path = A2Elements.create(5303);
        break;
      case DISPLAY_NOTIFICATION:
        path = A2Elements.create(5304);
        // A null or empty notification id leaves the field unset instead of recording an empty
        // value. The dismiss case below does the same.
        if (!Strings.isNullOrEmpty(notificationId)) {
          A2Elements.contentId(path.target()).setNotificationId(notificationId);
        }
        break;
      case DISMISS_NOTIFICATION:
        path = A2Elements.create(5305);
        if (!Strings.isNullOrEmpty(notificationId)) {
          A2Elements.contentId(path.target()).setNotificationId(notificationId);
        }
        break;
      case REFRESH_NOTIFICATION_PREFERENCES:
        path = A2Elements.create(5306);
        break;
      case LIBRARY_REFRESH:
        path = A2Elements.create(5307);
        break;
      case NEW_ISSUE_NOTIFICATION:
        path = A2Elements.create(5308);
        break;
      // Any message type not listed above gets the generic push message element.
      default:
        path = A2Elements.create(5300);
        break;
    }
    // This runs after the switch, so every branch's node, including the generic one, carries the
    // push message id when it is non-empty.
    if (!Strings.isNullOrEmpty(pushMessageId)) {
      A2Elements.contentId(path.target()).setPushMessageId(pushMessageId);
    }
    return path;
  }

  /**
   * Path element representing the notification from a display notification
   * push message.
   */
  public static A2Path pushMessageNotification(String notificationId, String pushMessageId) {
    final A2Path path = A2Elements.create(5309);
    // Unlike pushMessage, both ids go to the setters with no null or empty check.
    A2Elements.contentId(path.target()).setNotificationId(notificationId).setPushMessageId(
        pushMessageId);
    return path;
  }

  /**
   * Path element representing a button on the notification from a display
   * notification push message.
   */
  public static A2Path pushMessageNotificationButton(String serverAnalyticsId) {
    final A2Path path = A2Elements.create(5310);
    A2Elements.contentId(path.target()).setServerAnalyticsId(serverAnalyticsId);
    return path;
  }
  
  public static A2Path promotionalUnlock(String offerId) {
    final A2Path path = A2Elements.create(5152);
    A2Elements.contentId(path.target()).setOfferId(offerId);
    return path;
  }
  public static A2Path email() {
    final A2Path path = A2Elements.create(5326);
    A2Elements.contentId(path.target()); // only the call's effect on the target is needed
    return path;
  }
}
