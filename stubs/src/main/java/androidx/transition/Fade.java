// Stand-in for androidx's Fade: fades views in (IN), out (OUT) or both as they appear and go.
package androidx.transition;

public class Fade extends Transition {
  public static final int IN = android.transition.Fade.IN;
  public static final int OUT = android.transition.Fade.OUT;

  private final int fadingMode;

  public Fade() {
    this(IN | OUT);
  }

  public Fade(int fadingMode) {
    this.fadingMode = fadingMode;
  }

  @Override
  android.transition.Transition createPlatformTransition() {
    return new android.transition.Fade(fadingMode);
  }
}
