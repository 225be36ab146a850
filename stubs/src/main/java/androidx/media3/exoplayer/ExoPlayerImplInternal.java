// Stand-in for media3's ExoPlayerImplInternal: the player's playback thread. No renderers run on
// it here; a release message (7) ends it and opens the condition the message carries.
package androidx.media3.exoplayer;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;

public final class ExoPlayerImplInternal {
  static final int MSG_RELEASE = 7;

  public boolean released;
  private final HandlerThread playbackThread = new HandlerThread("ExoPlayer:Playback");
  public final Looper playbackLooper;
  public final HandlerWrapper handler;

  ExoPlayerImplInternal() {
    playbackThread.start();
    playbackLooper = playbackThread.getLooper();
    handler =
        new HandlerWrapper(
            playbackLooper,
            message -> {
              if (message.what != MSG_RELEASE) {
                return false;
              }
              playbackThread.quit();
              ((ConditionVariable) message.obj).open();
              return true;
            });
  }

  /** Ends the playback thread once (the player's own release). */
  void release() {
    if (!released) {
      released = true;
      playbackThread.quit();
    }
  }
}
