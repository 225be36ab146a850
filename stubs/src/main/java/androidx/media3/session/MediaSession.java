// Stand-in for media3's MediaSession: a player shared with media controllers, with its session
// activity, command buttons and callback. Sessions are registered by id while they live.
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MediaSession {
  public static final Object STATIC_LOCK = new Object();
  public static final HashMap<String, MediaSession> SESSION_ID_TO_SESSION_MAP = new HashMap<>();

  /** A controller of a session: its package and whether the session may trust it. */
  public static final class ControllerInfo {
    private final String packageName;
    public final boolean isTrusted;

    ControllerInfo(String packageName, boolean isTrusted) {
      this.packageName = packageName;
      this.isTrusted = isTrusted;
    }

    public String getPackageName() {
      return packageName;
    }

    /**
     * The pid, uid and connection hints are ignored in this stub, unlike media3, whose
     * ControllerInfo keeps them.
     */
    public static ControllerInfo createTestControllerInfo(
        String packageName, int pid, int uid, boolean trusted, Bundle connectionHints) {
      return new ControllerInfo(packageName, trusted);
    }
  }

  /** Whether a controller may connect, and the commands it may send. */
  public static final class ConnectionResult {
    /**
     * Empty in this stub, unlike media3, where this set holds all predefined session and library
     * commands.
     */
    public static final SessionCommands DEFAULT_SESSION_AND_LIBRARY_COMMANDS =
        new SessionCommands(new HashSet<>());

    public final boolean isAccepted;
    public final SessionCommands availableSessionCommands;

    private ConnectionResult(boolean isAccepted, SessionCommands availableSessionCommands) {
      this.isAccepted = isAccepted;
      this.availableSessionCommands = availableSessionCommands;
    }

    public static ConnectionResult accept(SessionCommands availableSessionCommands) {
      return new ConnectionResult(true, availableSessionCommands);
    }

    public static ConnectionResult reject() {
      return new ConnectionResult(false, DEFAULT_SESSION_AND_LIBRARY_COMMANDS);
    }
  }

  /** What a session asks its app when controllers connect and send custom commands. */
  public interface Callback {
    default ConnectionResult onConnect(MediaSession session, ControllerInfo controller) {
      return ConnectionResult.accept(ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS);
    }

    /**
     * Abstract in this stub, so each callback must implement it; in media3 it has a default that
     * answers RESULT_ERROR_NOT_SUPPORTED.
     */
    ListenableFuture<SessionResult> onCustomCommand(
        MediaSession session, ControllerInfo controller, SessionCommand customCommand, Bundle args);
  }

  public final MediaSessionImpl impl;
  private final Player player;
  private final PendingIntent sessionActivity;
  private List<CommandButton> customLayout;
  private final Callback callback;
  public final BitmapLoader bitmapLoader;

  public MediaSession(
      Context context,
      Player player,
      PendingIntent sessionActivity,
      ImmutableList<CommandButton> mediaButtonPreferences,
      ImmutableList<CommandButton> customLayout,
      ImmutableList<CommandButton> commandButtonsForMediaItems,
      Callback callback,
      Bundle tokenExtras,
      Bundle sessionExtras,
      BitmapLoader bitmapLoader) {
    // The id is fixed here, so a second session built in the process throws; media3 takes the id
    // from the builder's setId. The extras and other button lists passed in are ignored.
    String id = "";
    synchronized (STATIC_LOCK) {
      if (SESSION_ID_TO_SESSION_MAP.containsKey(id)) {
        throw new IllegalStateException("Session ID must be unique. ID=" + id);
      }
      SESSION_ID_TO_SESSION_MAP.put(id, this);
    }
    this.impl = new MediaSessionImpl(id, new Handler(context.getMainLooper()));
    this.player = player;
    this.sessionActivity = sessionActivity;
    this.customLayout = customLayout;
    this.callback = callback;
    this.bitmapLoader = bitmapLoader;
  }

  public final Player getPlayer() {
    return player;
  }

  public final PendingIntent getSessionActivity() {
    return sessionActivity;
  }

  public final List<CommandButton> getCustomLayout() {
    return customLayout;
  }

  public final void setCustomLayout(List<CommandButton> layout) {
    customLayout = layout;
  }

  public final Callback getCallback() {
    return callback;
  }

  public final String getId() {
    return impl.sessionId;
  }
}
