// Stand-in for androidx's NotificationCompat.DecoratedCustomViewStyle under the flattened name the
// program uses.
package androidx.core.app;

import android.app.Notification;

public class NotificationCompat$DecoratedCustomViewStyle extends NotificationCompat$Style {
  public NotificationCompat$DecoratedCustomViewStyle() {}

  @Override
  protected Notification.Style toPlatform() {
    return new Notification.DecoratedCustomViewStyle();
  }
}
