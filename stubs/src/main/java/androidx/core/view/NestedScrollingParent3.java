// Stand-in for androidx's NestedScrollingParent3: nested scrolls that say what they consumed.
package androidx.core.view;

import android.view.View;

public interface NestedScrollingParent3 extends NestedScrollingParent2 {
  void onNestedScroll(
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      int[] consumed);
}
