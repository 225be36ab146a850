/*
 * Keeps a current index among stateCount states, and every move either wraps by modulus or clamps
 * to the ends.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.common.math.IntMath;

/** Helps with handling a collection of different indexed states. */
public final class StateSwitcher {
  public final boolean loopAround;
  public final int stateCount;
  public int state;

  public StateSwitcher(int initialState, int stateCount, boolean loopAround) {
    // Stays -1 when stateCount is 0, since skipTo then changes nothing; negative counts become 0.
    state = -1;
    this.stateCount = Math.max(0, stateCount);
    this.loopAround = loopAround;
    skipTo(initialState);
  }

  public final void skipBy(int by) {
    skipTo(state + by);
  }

  public final void skipTo(int to) {
    if (stateCount > 0) {
      if (loopAround) {
        // With 4 states, skipTo(-1) gives 3 here and 0 when clamped.
        state = IntMath.mod(to, stateCount);
      } else {
        state = MathUtil.clamp(to, 0, stateCount - 1);
      }
    }
  }
}
