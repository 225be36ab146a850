// Stand-in for ExoPlayer 2's TimeBar: a seek bar for playback position, buffered position and
// duration, telling its scrub listeners of the user's dragging.
package com.google.android.exoplayer2.ui;

public interface TimeBar {
  void addListener(OnScrubListener listener);

  void removeListener(OnScrubListener listener);

  /**
   * Told of the user's scrubbing, in the forms the shrinker left (the time bar argument dropped,
   * the start and move positions too).
   */
  interface OnScrubListener {
    void onScrubStart$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0();

    void onScrubMove$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIH9AO______0();

    void onScrubStop$51666RRD5TJMURR7DHIIUOBECHP6UQB45TINGRRGDHGNIPBI68NNAQ9FAHKMQPA2C5P3MIIQ55B0____0(
        long position, boolean canceled);
  }
}
