// Stand-in for androidx's FastOutSlowInInterpolator: the Material curve fast out, slow in (the standard easing).
package androidx.interpolator.view.animation;

public class FastOutSlowInInterpolator extends LookupTableInterpolator {
  public FastOutSlowInInterpolator() {
    super(0.4f, 0f, 0.2f, 1f);
  }
}
