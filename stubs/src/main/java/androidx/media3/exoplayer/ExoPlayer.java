// Stand-in for media3's ExoPlayer: a Player that plays media sources, built with its Builder.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {
  void setMediaSource(MediaSource mediaSource);

  void setVideoSurface(Surface surface);

  void setPlaybackSpeed(float speed);

  PlaybackParameters getPlaybackParameters();

  void replaceMediaItem(int index, MediaItem mediaItem);

  /** Builds a player; its options are set once, before it builds. */
  final class Builder {
    final Context context;
    Looper looper;
    public boolean buildCalled;
    public boolean handleAudioBecomingNoisy;
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    public boolean handleAudioFocus;
    public long seekBackIncrementMs = 5_000;
    public long seekForwardIncrementMs = 15_000;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setLooper(Looper looper) {
      this.looper = looper;
      return this;
    }

    public ExoPlayer build() {
      // media3's build() throws IllegalStateException when called twice; this stub never checks
      // the flag and builds a new player each call.
      buildCalled = true;
      return new ExoPlayerImpl(this);
    }
  }
}
