// Stand-in for the support library's NotificationManagerCompat: the platform NotificationManager.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
  private final NotificationManager manager;

  private NotificationManagerCompat(Context context) {
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }

  public boolean areNotificationsEnabled() {
    return manager.areNotificationsEnabled();
  }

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
}
