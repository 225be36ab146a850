// Stand-in for the support library's FastOutSlowInInterpolator: androidx's stand-in under the older name.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
  public FastOutSlowInInterpolator() {}
}
