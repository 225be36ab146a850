// Stand-in for androidx's FastOutLinearInInterpolator: the Material curve fast out, linear in (accelerating).
package androidx.interpolator.view.animation;

public class FastOutLinearInInterpolator extends LookupTableInterpolator {
  public FastOutLinearInInterpolator() {
    super(0.4f, 0f, 1f, 1f);
  }
}
