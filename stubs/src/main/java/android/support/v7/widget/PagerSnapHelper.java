// Stand-in for the support library's PagerSnapHelper: like LinearSnapHelper, but a fling moves at
// most one page.
package android.support.v7.widget;

public class PagerSnapHelper extends LinearSnapHelper {
  public PagerSnapHelper() {}
}
