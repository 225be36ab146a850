// Stand-in for androidx's NotificationManagerCompat: the platform's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import java.util.List;

public class NotificationManagerCompat {
  public static final int IMPORTANCE_DEFAULT = NotificationManager.IMPORTANCE_DEFAULT;
  public static final int IMPORTANCE_HIGH = NotificationManager.IMPORTANCE_HIGH;
  public static final int IMPORTANCE_LOW = NotificationManager.IMPORTANCE_LOW;
  public static final int IMPORTANCE_NONE = NotificationManager.IMPORTANCE_NONE;

  private final NotificationManager manager;

  protected NotificationManagerCompat(Context context) {
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  public boolean areNotificationsEnabled() {
    return manager.areNotificationsEnabled();
  }

  public int getImportance() {
    return manager.getImportance();
  }

  /**
   * Both notify forms post straight to the platform manager, whereas androidx first checks the
   * notification's extras and, when they ask for its side channel, queues it there and cancels
   * instead.
   */
  public void notify(int id, Notification notification) {
    manager.notify(id, notification);
  }

  public void notify(String tag, int id, Notification notification) {
    manager.notify(tag, id, notification);
  }

  public void cancel(int id) {
    manager.cancel(id);
  }

  public void cancel(String tag, int id) {
    manager.cancel(tag, id);
  }

  public void cancelAll() {
    manager.cancelAll();
  }

  public NotificationChannel getNotificationChannel(String channelId) {
    return manager.getNotificationChannel(channelId);
  }

  public List<NotificationChannel> getNotificationChannels() {
    return manager.getNotificationChannels();
  }

  public void createNotificationChannel(NotificationChannel channel) {
    manager.createNotificationChannel(channel);
  }

  /** The lock of the enabled notification listeners (kept for callers that read it). */
  public static final Object sEnabledNotificationListenersLock = new Object();

  /** areNotificationsEnabled on the given manager (the shrinker's static form). */
  public static boolean areNotificationsEnabled$ar$objectUnboxing(Context context,
      NotificationManager manager) {
    return manager.areNotificationsEnabled();
  }

  /** notify on the given manager (the shrinker's static form). */
  public static void notify$ar$objectUnboxing(int id, Notification notification, Context context,
      NotificationManager manager) {
    manager.notify(id, notification);
  }
}
