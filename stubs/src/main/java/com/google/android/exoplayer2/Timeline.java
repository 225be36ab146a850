// Stand-in for ExoPlayer 2's Timeline: the windows and periods of what a player plays; here one
// window of one period per prepared source, with no ads.
package com.google.android.exoplayer2;

public abstract class Timeline {
  public static final Timeline EMPTY = new Timeline() {
    @Override
    public int getWindowCount() {
      return 0;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
      throw new IndexOutOfBoundsException();
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
      throw new IndexOutOfBoundsException();
    }
  };

  /** One window (item) of the timeline. */
  public static final class Window {
    public long durationUs = C.TIME_UNSET;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
  }

  /** One period of a window. */
  public static final class Period {
    public int windowIndex;
    public long durationUs = C.TIME_UNSET;
    public long positionInWindowUs;
  }

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  public abstract int getWindowCount();

  public abstract Window getWindow(int windowIndex, Window window);

  public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

  /** Fills a media3 window (the time bar's, which both embed views share) from this timeline's. */
  public final androidx.media3.common.Timeline.Window getWindow(
      int windowIndex, androidx.media3.common.Timeline.Window window) {
    Window exoWindow = getWindow(windowIndex, new Window());
    window.durationUs = exoWindow.durationUs;
    window.firstPeriodIndex = exoWindow.firstPeriodIndex;
    window.lastPeriodIndex = exoWindow.lastPeriodIndex;
    return window;
  }

  /** Fills a media3 period (the time bar's) from this timeline's; no ads here. */
  public final androidx.media3.common.Timeline.Period getPeriod(
      int periodIndex, androidx.media3.common.Timeline.Period period, boolean setIds) {
    Period exoPeriod = getPeriod(periodIndex, new Period(), setIds);
    period.windowIndex = exoPeriod.windowIndex;
    period.durationUs = exoPeriod.durationUs;
    period.positionInWindowUs = exoPeriod.positionInWindowUs;
    period.adPlaybackState = androidx.media3.common.AdPlaybackState.NONE;
    return period;
  }

  /** A timeline of one window of one period of that duration (C.TIME_UNSET when unknown). */
  static Timeline single(final long durationUs) {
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
        window.durationUs = durationUs;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
      }

      @Override
      public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        if (periodIndex != 0) {
          throw new IndexOutOfBoundsException();
        }
        period.windowIndex = 0;
        period.durationUs = durationUs;
        period.positionInWindowUs = 0;
        return period;
      }
    };
  }
}
