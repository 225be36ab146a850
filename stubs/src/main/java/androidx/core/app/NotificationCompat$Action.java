// Stand-in for androidx's NotificationCompat.Action under the flattened name part of the program
// uses: a button of a notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Holds only icon, title, intent and extras; unlike the library's Action, it keeps no remote
 * inputs.
 */
public class NotificationCompat$Action {
  public int icon;
  public CharSequence title;
  public PendingIntent actionIntent;
  final Bundle extras;

  public NotificationCompat$Action(int icon, CharSequence title, PendingIntent intent) {
    this(icon, title, intent, new Bundle());
  }

  NotificationCompat$Action(int icon, CharSequence title, PendingIntent intent, Bundle extras) {
    this.icon = icon;
    this.title = title;
    this.actionIntent = intent;
    this.extras = extras;
  }

  public int getIcon() {
    return icon;
  }

  public CharSequence getTitle() {
    return title;
  }

  public PendingIntent getActionIntent() {
    return actionIntent;
  }

  public Bundle getExtras() {
    return extras;
  }

  Notification.Action toPlatform() {
    return new Notification.Action.Builder(icon, title, actionIntent).addExtras(extras).build();
  }
}
