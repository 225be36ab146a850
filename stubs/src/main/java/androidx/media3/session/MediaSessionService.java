// Stand-in for media3's MediaSessionService: a service that holds media sessions for the
// controllers that bind to it (action "androidx.media3.session.MediaSessionService"). No
// controller binder is served here: binding answers null.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaSessionService extends Service {
  public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";

  protected final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final MediaNotificationManager mediaNotificationManager = new MediaNotificationManager();
  private final List<MediaSession> sessions = new ArrayList<>();

  /** The session for a controller that connects, or null to refuse it. */
  public abstract MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo);

  public final MediaNotificationManager getMediaNotificationManager() {
    return mediaNotificationManager;
  }

  public final void addSession(MediaSession session) {
    if (!sessions.contains(session)) {
      sessions.add(session);
    }
  }

  public final List<MediaSession> getSessions() {
    return new ArrayList<>(sessions);
  }

  /** Pauses every session's player, then stops the service. */
  public final void pauseAllPlayersAndStopSelf() {
    for (MediaSession session : sessions) {
      session.getPlayer().setPlayWhenReady(false);
    }
    stopSelf();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
