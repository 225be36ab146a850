// Stand-in for androidx's ChangeBounds: animates the views' changes of position and size.
package androidx.transition;

public class ChangeBounds extends Transition {
  public ChangeBounds() {}

  @Override
  android.transition.Transition createPlatformTransition() {
    return new android.transition.ChangeBounds();
  }
}
