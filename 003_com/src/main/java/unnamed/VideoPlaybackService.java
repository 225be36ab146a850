package unnamed;

import javax.inject.Provider;

/** The video playback service: hands out the player state. */
public class VideoPlaybackService {
  public final Provider<PlayerState> playerStateProvider;

  public VideoPlaybackService(Provider<PlayerState> playerStateProvider) {
    this.playerStateProvider = playerStateProvider;
  }
}
