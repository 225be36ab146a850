package unnamed;

import androidx.core.app.NotificationManagerCompat;

import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;

/** Whether the app may show notifications: the user has not turned them off for the app. */
public final class NotificationSupport {
  private NotificationSupport() {}

  public static boolean isSupported() {
    return NotificationManagerCompat.from(NSInject.get(Context.class)).areNotificationsEnabled();
  }
}
