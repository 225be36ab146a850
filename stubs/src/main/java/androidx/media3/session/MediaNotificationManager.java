// Stand-in for media3's MediaNotificationManager: holds a session service's notification provider
// and whether the service runs in the foreground (it posts no notification here).
package androidx.media3.session;

public final class MediaNotificationManager {
  public MediaNotification.Provider mediaNotificationProvider;
  public boolean startedInForeground;

  public void setMediaNotificationProvider(MediaNotification.Provider provider) {
    mediaNotificationProvider = provider;
  }
}
