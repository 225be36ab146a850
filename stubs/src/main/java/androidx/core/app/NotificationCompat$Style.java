// Stand-in for androidx's NotificationCompat.Style under the flattened name part of the program
// uses: a notification style, applied to the platform builder.
package androidx.core.app;

import android.app.Notification;

public abstract class NotificationCompat$Style {
  CharSequence bigContentTitle;
  CharSequence summaryText;

  public NotificationCompat$Style() {}

  /** The platform style, or null for none. */
  protected abstract Notification.Style toPlatform();
}
