// Stand-in for the support library's NotificationManagerCompat: androidx's, under the older name.
package android.support.v4.app;

import android.content.Context;

public final class NotificationManagerCompat extends androidx.core.app.NotificationManagerCompat {
  private NotificationManagerCompat(Context context) {
    super(context);
  }

  public static NotificationManagerCompat from(Context context) {
    return new NotificationManagerCompat(context);
  }
}
