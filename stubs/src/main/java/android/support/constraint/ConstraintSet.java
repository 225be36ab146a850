// Stand-in for the support library's ConstraintSet: androidx's stand-in under the older name.
package android.support.constraint;

public class ConstraintSet extends androidx.constraintlayout.widget.ConstraintSet {
  public ConstraintSet() {}
}
