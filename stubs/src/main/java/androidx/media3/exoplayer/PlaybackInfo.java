// Stand-in for media3's PlaybackInfo: the player's timeline, period and positions at a time.
package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class PlaybackInfo {
  /** A period of the timeline, by its uid (its index here). */
  public static final class MediaPeriodId {
    public final Object periodUid;

    MediaPeriodId(Object periodUid) {
      this.periodUid = periodUid;
    }
  }

  public final Timeline timeline;
  public final MediaPeriodId periodId;
  public MediaPeriodId loadingMediaPeriodId;
  /**
   * In media3 these fields are final and changes go through copyWith methods; this stub lets them
   * be set directly.
   */
  public int playbackState = Player.STATE_IDLE;
  public long positionUs;
  public long bufferedPositionUs;
  public long totalBufferedDurationUs;
  public long updateTimeMs;

  PlaybackInfo(Timeline timeline) {
    this.timeline = timeline;
    this.periodId = new MediaPeriodId(timeline.isEmpty() ? new Object() : 0);
    this.loadingMediaPeriodId = periodId;
  }

  PlaybackInfo copy() {
    PlaybackInfo copy = new PlaybackInfo(timeline);
    copy.loadingMediaPeriodId = loadingMediaPeriodId;
    copy.playbackState = playbackState;
    copy.positionUs = positionUs;
    copy.bufferedPositionUs = bufferedPositionUs;
    copy.totalBufferedDurationUs = totalBufferedDurationUs;
    copy.updateTimeMs = updateTimeMs;
    return copy;
  }

  public PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodId loadingMediaPeriodId) {
    PlaybackInfo copy = copy();
    copy.loadingMediaPeriodId = loadingMediaPeriodId;
    return copy;
  }
}
