// Stand-in for androidx media's NotificationCompat.MediaStyle under the flattened name the
// program uses: the platform's MediaStyle.
package androidx.media.app;

import android.app.Notification;

public class NotificationCompat$MediaStyle extends androidx.core.app.NotificationCompat$Style {
  private int[] actionsInCompactView;

  public NotificationCompat$MediaStyle() {}

  public NotificationCompat$MediaStyle setShowActionsInCompactView(int... actions) {
    actionsInCompactView = actions;
    return this;
  }

  @Override
  protected Notification.Style toPlatform() {
    Notification.MediaStyle style = new Notification.MediaStyle();
    if (actionsInCompactView != null) {
      style.setShowActionsInCompactView(actionsInCompactView);
    }
    return style;
  }
}
