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
