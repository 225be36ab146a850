package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.common.math.IntMath;

/**
 * Tracks the current state among a fixed number of states, either wrapping
 * around or clamping at the ends.
 */
public class StateSwitcher {
  public static final int STATE_NONE = -1;

  public int state = STATE_NONE;
  public final int stateCount;
  public final boolean loopAround;

  public StateSwitcher(int initialState, int stateCount, boolean loopAround) {
    // A negative count acts as zero. skipTo then does nothing and state stays STATE_NONE.
    this.stateCount = Math.max(0, stateCount);
    this.loopAround = loopAround;
    skipTo(initialState);
  }

  public void skipTo(int newState) {
    if (stateCount > 0) {
      if (loopAround) {
        // Gives a non-negative remainder: -1 with 4 states becomes 3, where -1 % 4 would give -1.
        state = IntMath.mod(newState, stateCount);
      } else {
        // With 4 states, 7 becomes 3 and -2 becomes 0.
        state = MathUtil.clamp(newState, 0, stateCount - 1);
      }
    }
  }

  public void skipBy(int offset) {
    skipTo(state + offset);
  }
}
