// Stand-in for the support library's FastOutLinearInInterpolator: androidx's stand-in under the older name.
package android.support.v4.view.animation;

public class FastOutLinearInInterpolator extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
  public FastOutLinearInInterpolator() {}
}
