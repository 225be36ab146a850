// Stand-in for the support library's LinearOutSlowInInterpolator: androidx's stand-in under the older name.
package android.support.v4.view.animation;

public class LinearOutSlowInInterpolator extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
  public LinearOutSlowInInterpolator() {}
}
