// Stand-in for androidx's NotificationCompat: notification constants and helpers; its builder,
// styles and actions build real android.app.Notifications. The nested names (Builder, styles,
// Action) reach callers through NotificationCompatNames.
package androidx.core.app;

import android.app.Notification;

public class NotificationCompat implements NotificationCompatNames {
  public static final int PRIORITY_DEFAULT = 0;
  public static final int PRIORITY_LOW = -1;
  public static final int PRIORITY_MIN = -2;
  public static final int PRIORITY_HIGH = 1;
  public static final int PRIORITY_MAX = 2;
  public static final int VISIBILITY_PUBLIC = Notification.VISIBILITY_PUBLIC;
  public static final int VISIBILITY_PRIVATE = Notification.VISIBILITY_PRIVATE;
  public static final int VISIBILITY_SECRET = Notification.VISIBILITY_SECRET;
  public static final int DEFAULT_SOUND = Notification.DEFAULT_SOUND;
  public static final int DEFAULT_VIBRATE = Notification.DEFAULT_VIBRATE;
  public static final int DEFAULT_LIGHTS = Notification.DEFAULT_LIGHTS;
  public static final int DEFAULT_ALL = Notification.DEFAULT_ALL;
  public static final int GROUP_ALERT_ALL = Notification.GROUP_ALERT_ALL;
  public static final int GROUP_ALERT_SUMMARY = Notification.GROUP_ALERT_SUMMARY;
  public static final int GROUP_ALERT_CHILDREN = Notification.GROUP_ALERT_CHILDREN;
  public static final String CATEGORY_PROGRESS = Notification.CATEGORY_PROGRESS;
  public static final String CATEGORY_PROMO = Notification.CATEGORY_PROMO;
  public static final String CATEGORY_RECOMMENDATION = Notification.CATEGORY_RECOMMENDATION;
  public static final String CATEGORY_MESSAGE = Notification.CATEGORY_MESSAGE;
  public static final String CATEGORY_SOCIAL = Notification.CATEGORY_SOCIAL;
  public static final String CATEGORY_EVENT = Notification.CATEGORY_EVENT;
  public static final String CATEGORY_STATUS = Notification.CATEGORY_STATUS;

  public NotificationCompat() {}

  public static boolean isGroupSummary(Notification notification) {
    return (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0;
  }

  public static String getGroup(Notification notification) {
    return notification.getGroup();
  }

  /**
   * The platform getter is called with no API-level check, unlike androidx, which gives null below
   * API 26.
   */
  public static String getChannelId(Notification notification) {
    return notification.getChannelId();
  }
}
