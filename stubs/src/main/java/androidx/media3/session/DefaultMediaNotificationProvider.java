// Stand-in for media3's DefaultMediaNotificationProvider: the settings of the playback
// notification (its id and small icon); no notification is drawn here.
package androidx.media3.session;

import android.content.Context;

public final class DefaultMediaNotificationProvider implements MediaNotification.Provider {
  /** Gives a session's notification its id. */
  public interface NotificationIdProvider {
    int getNotificationId(MediaSession session);
  }

  /** The one notification id of a service's sessions. */
  public static final class DefaultNotificationIdProvider implements NotificationIdProvider {
    public static final int DEFAULT_NOTIFICATION_ID = 1001;

    @Override
    public int getNotificationId(MediaSession session) {
      return DEFAULT_NOTIFICATION_ID;
    }
  }

  public final Context context;
  public final NotificationIdProvider notificationIdProvider;
  public int smallIconResourceId;

  public DefaultMediaNotificationProvider(Context context, NotificationIdProvider notificationIdProvider) {
    this.context = context;
    this.notificationIdProvider = notificationIdProvider;
  }
}
