package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Sends test notifications to the device. There is no notification server here, so a send is
 * written to the log and the callback is not called.
 */
public class DebugNotificationSender {
  private static final Logd LOGD = Logd.get(DebugNotificationSender.class);

  public final NotificationAccountManager accountManager = new NotificationAccountManager();

  public void send(String accountName, String notificationId, NotificationProto notification,
      NotificationPriority priority, String typeName, Object extras, Object callback) {
    LOGD.i("Test notification %s (%s) for %s not sent: no notification server", notificationId,
        typeName, accountName);
  }
}
