// Stand-in for media3's MediaNotification: the provider of a session service's notification.
package androidx.media3.session;

public final class MediaNotification {
  private MediaNotification() {}

  /** Makes the notification of a session's playback. */
  public interface Provider {}
}
