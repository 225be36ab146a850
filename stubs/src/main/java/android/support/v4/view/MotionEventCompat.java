// Stand-in for the support library's MotionEventCompat: androidx's, under the older name.
package android.support.v4.view;

public final class MotionEventCompat extends androidx.core.view.MotionEventCompat {
  private MotionEventCompat() {}
}
