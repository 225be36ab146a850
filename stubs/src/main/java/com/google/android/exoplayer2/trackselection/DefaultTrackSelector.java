// Stand-in for ExoPlayer 2's DefaultTrackSelector: selects tracks through the given selection
// factory.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
  public final TrackSelection.Factory trackSelectionFactory;

  public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    this.trackSelectionFactory = trackSelectionFactory;
  }
}
