// Stand-in for androidx's NotificationCompat.BigPictureStyle under the flattened name.
package androidx.core.app;

import android.app.Notification;
import android.graphics.Bitmap;

/**
 * toPlatform passes the large icon only after bigLargeIcon was called, so calling it with null
 * hides the icon when expanded.
 */
public class NotificationCompat$BigPictureStyle extends NotificationCompat$Style {
  private Bitmap picture;
  private Bitmap largeIcon;
  private boolean largeIconSet;

  public NotificationCompat$BigPictureStyle() {}

  public NotificationCompat$BigPictureStyle bigPicture(Bitmap picture) {
    this.picture = picture;
    return this;
  }

  public NotificationCompat$BigPictureStyle bigLargeIcon(Bitmap icon) {
    this.largeIcon = icon;
    this.largeIconSet = true;
    return this;
  }

  public NotificationCompat$BigPictureStyle setBigContentTitle(CharSequence title) {
    bigContentTitle = title;
    return this;
  }

  public NotificationCompat$BigPictureStyle setSummaryText(CharSequence text) {
    summaryText = text;
    return this;
  }

  @Override
  protected Notification.Style toPlatform() {
    Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture);
    if (largeIconSet) {
      style.bigLargeIcon(largeIcon);
    }
    if (bigContentTitle != null) {
      style.setBigContentTitle(bigContentTitle);
    }
    if (summaryText != null) {
      style.setSummaryText(summaryText);
    }
    return style;
  }
}
