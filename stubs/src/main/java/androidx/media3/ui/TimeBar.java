// Stand-in for media3's TimeBar: a seek bar for playback position, buffered position and duration.
package androidx.media3.ui;

public interface TimeBar {
  void addListener(OnScrubListener listener);

  void removeListener(OnScrubListener listener);

  void setPosition(long position);

  void setBufferedPosition(long bufferedPosition);

  void setDuration(long duration);

  /** Told of the user's scrubbing. */
  interface OnScrubListener {
    void onScrubStart(TimeBar timeBar, long position);

    void onScrubMove(TimeBar timeBar, long position);

    void onScrubStop(TimeBar timeBar, long position, boolean canceled);
  }
}
