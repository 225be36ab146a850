// Stand-in for media3's ExoPlayer: a Player that plays media sources, built with its Builder.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {
  void setMediaSource(MediaSource mediaSource);

  void setVideoSurface(Surface surface);

  /** Builds a player. */
  final class Builder {
    private final Context context;
    private Looper looper;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setLooper(Looper looper) {
      this.looper = looper;
      return this;
    }

    public ExoPlayer build() {
      return new ExoPlayerImpl(context, looper != null ? looper : Looper.getMainLooper());
    }
  }
}
