package unnamed;

/** A view whose playback its host starts and stops. */
public interface PlaybackCallbacks {
  void startPlayback();

  void stopPlayback();
}
