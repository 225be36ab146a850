// Stand-in for androidx's LinearOutSlowInInterpolator: the Material curve linear out, slow in (decelerating).
package androidx.interpolator.view.animation;

public class LinearOutSlowInInterpolator extends LookupTableInterpolator {
  public LinearOutSlowInInterpolator() {
    super(0f, 0f, 0.2f, 1f);
  }
}
