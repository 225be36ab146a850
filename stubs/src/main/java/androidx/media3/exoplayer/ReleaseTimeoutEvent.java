// Stand-in for the event media3's player sends when its release times out: an error that the
// playback thread did not end in time.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class ReleaseTimeoutEvent implements ListenerSet.Event {
  /** PlaybackException.ERROR_CODE_TIMEOUT. */
  private static final int ERROR_CODE_TIMEOUT = 1003;

  @Override
  public void invoke(Player.Listener listener) {
    listener.onPlayerError(new PlaybackException("Player release timed out.", null, ERROR_CODE_TIMEOUT));
  }
}
