// Stand-in for androidx's NotificationCompat.BigTextStyle under the flattened name part of the
// program uses.
package androidx.core.app;

import android.app.Notification;

/**
 * Converts to a platform BigTextStyle; each $ar$ds method calls its namesake and drops the
 * returned builder.
 */
public class NotificationCompat$BigTextStyle extends NotificationCompat$Style {
  private CharSequence bigText;

  public NotificationCompat$BigTextStyle() {}

  public NotificationCompat$BigTextStyle bigText(CharSequence bigText) {
    this.bigText = bigText;
    return this;
  }

  public NotificationCompat$BigTextStyle setBigContentTitle(CharSequence title) {
    bigContentTitle = title;
    return this;
  }

  public NotificationCompat$BigTextStyle setSummaryText(CharSequence text) {
    summaryText = text;
    return this;
  }

  public final void bigText$ar$ds(CharSequence bigText) {
    bigText(bigText);
  }

  public final void setBigContentTitle$ar$ds(CharSequence title) {
    setBigContentTitle(title);
  }

  @Override
  protected Notification.Style toPlatform() {
    Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(bigText);
    if (bigContentTitle != null) {
      style.setBigContentTitle(bigContentTitle);
    }
    if (summaryText != null) {
      style.setSummaryText(summaryText);
    }
    return style;
  }
}
