// Stand-in for the Lottie library's animation view (the base the app's animation views extend, named by a placeholder).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

/**
 * The Lottie animation view the app's animation views extend. Stand-in: this build has no Lottie
 * renderer, so a loaded composition is kept by the drawable, which plays and pauses but draws
 * nothing.
 */
public class LottieViewBase extends ImageView {
  protected final LottieDrawableBase drawable = new LottieDrawableBase();
  /** What the user has asked of the animation so far. */
  protected final Set<UserAction> userActions = new HashSet<>();

  public LottieViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setImageDrawable(drawable);
  }

  /** Loads the task's composition into the drawable. */
  public void setCompositionTask(CompositionTask task) {
    drawable.setComposition(task.load());
  }

  /** Moves the animation to progress, 0 to 1. */
  public void setProgress(float progress, boolean fromUser) {
    drawable.setProgress(progress);
  }

  /** Moves the animation to progress, 0 to 1 (Lottie's one-argument form). */
  public void setProgress(float progress) {
    setProgress(progress, false);
  }

  public void playAnimation() {
    userActions.add(UserAction.PLAY_OPTION);
    drawable.playAnimation();
  }

  public void pauseAnimation() {
    drawable.pauseAnimation();
  }

  /** Plays on from where the animation was paused. */
  public void resumeAnimation() {
    userActions.add(UserAction.PLAY_OPTION);
    drawable.playAnimation();
  }

  /** Stops the animation and moves it back to its start. */
  public void cancelAnimation() {
    drawable.pauseAnimation();
    drawable.setProgress(0f);
  }
}
