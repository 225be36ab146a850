package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;

/**
 * Ends the image pager's caption move: once the captions have moved down (the controls hidden),
 * the controls fade out (updateViews hides them through this move only).
 */
public final class CaptionAnimatorListener extends AnimatorListenerAdapter {
  public final ImagePagerFragment fragment;
  public final boolean above;

  public CaptionAnimatorListener(ImagePagerFragment fragment, boolean above) {
    this.fragment = fragment;
    this.above = above;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (!above) {
      fragment.animateVisibility(fragment.controlsView, false);
    }
  }
}
