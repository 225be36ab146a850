package unnamed;

import com.google.apps.dots.android.modules.media.lottieanimation.CacheableLottieAnimationView;

/** Stops a paused animation fully (back to its start) once its stop delay has passed. */
public final class StopAnimationRunnable implements Runnable {
  private final CacheableLottieAnimationView view;

  public StopAnimationRunnable(CacheableLottieAnimationView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.cancelAnimation();
  }
}
