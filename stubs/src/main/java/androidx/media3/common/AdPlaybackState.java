// Stand-in for media3's AdPlaybackState: the times of a period's ad groups (none here, as no ad
// server runs).
package androidx.media3.common;

public final class AdPlaybackState {
  public static final AdPlaybackState NONE = new AdPlaybackState();

  public final int adGroupCount;
  public final long[] adGroupTimesUs;

  public AdPlaybackState(long... adGroupTimesUs) {
    this.adGroupTimesUs = adGroupTimesUs;
    this.adGroupCount = adGroupTimesUs.length;
  }
}
