package unnamed;

/**
 * A runnable a list posts on animation, wrapped in one of its own (on the platforms that
 * DisplayUtil.shouldWrapAnimationRunnables names). It runs the runnable it wraps.
 */
public class AnimationRunnableWrapper implements Runnable {
  public final Runnable action;

  public AnimationRunnableWrapper(Runnable action) {
    this.action = action;
  }

  @Override
  public void run() {
    action.run();
  }
}
