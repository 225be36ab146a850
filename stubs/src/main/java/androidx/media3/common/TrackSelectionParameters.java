// Stand-in for media3's TrackSelectionParameters: the constraints on which tracks a player selects.
package androidx.media3.common;

public final class TrackSelectionParameters {
  public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters();

  TrackSelectionParameters() {}
}
