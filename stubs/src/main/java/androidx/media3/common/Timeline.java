// Stand-in for media3's Timeline: the windows (items) and periods of what a player plays; here one
// window of one period per item.
package androidx.media3.common;

public abstract class Timeline {
  public static final Timeline EMPTY =
      new Timeline() {
        @Override
        public int getWindowCount() {
          return 0;
        }

        @Override
        public Window getWindow(int windowIndex, Window window) {
          throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
          return 0;
        }

        @Override
        public Period getPeriod(int periodIndex, Period period) {
          throw new IndexOutOfBoundsException();
        }
      };

  /** One item of the timeline. */
  public static final class Window {
    public MediaItem mediaItem = MediaItem.EMPTY;
    public long durationUs = C.TIME_UNSET;
    public long defaultPositionUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public boolean isSeekable;
    public boolean isDynamic;

    public Window() {}

    public long getDurationMs() {
      return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
    }
  }

  /** One period of a window (its ads: none unless an ad playback state is set). */
  public static final class Period {
    public int windowIndex;
    public long durationUs = C.TIME_UNSET;
    public long positionInWindowUs;
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

    public Period() {}

    public int getAdGroupCount() {
      return adPlaybackState.adGroupCount;
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
      return adPlaybackState.adGroupTimesUs[adGroupIndex];
    }

    /** Whether every ad of the group has been played; no ad plays here. */
    public boolean hasPlayedAdGroup(int adGroupIndex) {
      return false;
    }

    /** The shrunk form of getAdGroupCount (its result dropped). */
    public void getAdGroupCount$ar$ds() {}

    public long getDurationMs() {
      return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
    }
  }

  public Timeline() {}

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  public abstract int getWindowCount();

  public abstract Window getWindow(int windowIndex, Window window);

  public abstract int getPeriodCount();

  public abstract Period getPeriod(int periodIndex, Period period);

  /** The index of the period with the given uid (its index here), or -1 when there is none. */
  public int getIndexOfPeriod(Object uid) {
    return uid instanceof Integer && (Integer) uid >= 0 && (Integer) uid < getPeriodCount() ? (Integer) uid : -1;
  }

  /** A timeline of one item of that duration (C.TIME_UNSET when unknown). */
  public static Timeline single(MediaItem item, long durationUs) {
    return new Timeline() {
      @Override
      public int getWindowCount() {
        return 1;
      }

      @Override
      public Window getWindow(int windowIndex, Window window) {
        if (windowIndex != 0) {
          throw new IndexOutOfBoundsException();
        }
        window.mediaItem = item;
        window.durationUs = durationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        window.isSeekable = durationUs != C.TIME_UNSET;
        return window;
      }

      @Override
      public int getPeriodCount() {
        return 1;
      }

      @Override
      public Period getPeriod(int periodIndex, Period period) {
        if (periodIndex != 0) {
          throw new IndexOutOfBoundsException();
        }
        period.windowIndex = 0;
        period.durationUs = durationUs;
        return period;
      }
    };
  }
}
