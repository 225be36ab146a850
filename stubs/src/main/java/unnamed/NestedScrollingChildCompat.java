// Stand-in for AndroidX's nested scrolling child interface.
package unnamed;

/** A view that scrolls nested in a scrolling parent (the framework view's nested-scroll calls). */
public interface NestedScrollingChildCompat {
  void setNestedScrollingEnabled(boolean enabled);

  boolean isNestedScrollingEnabled();

  boolean startNestedScroll(int axes);

  void stopNestedScroll();

  boolean hasNestedScrollingParent();

  boolean dispatchNestedScroll(
      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

  boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

  boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

  boolean dispatchNestedPreFling(float velocityX, float velocityY);
}
