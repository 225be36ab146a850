// Stand-in for the support library's RecyclerView.SmoothScroller.Action under the flattened name:
// the scroll a smooth scroller asks for.
package android.support.v7.widget;

import android.view.animation.Interpolator;

public class RecyclerView$SmoothScroller$Action {
  private int dx;
  private int dy;
  private int duration;
  private Interpolator interpolator;

  public RecyclerView$SmoothScroller$Action(int dx, int dy) {
    this.dx = dx;
    this.dy = dy;
  }

  public void update(int dx, int dy, int duration, Interpolator interpolator) {
    this.dx = dx;
    this.dy = dy;
    this.duration = duration;
    this.interpolator = interpolator;
  }

  public int getDx() {
    return dx;
  }

  public int getDy() {
    return dy;
  }

  public int getDuration() {
    return duration;
  }

  public Interpolator getInterpolator() {
    return interpolator;
  }
}
