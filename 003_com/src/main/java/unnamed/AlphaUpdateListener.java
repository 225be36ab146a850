package unnamed;

import android.animation.ValueAnimator;
import com.google.android.libraries.material.productlockup.ProductLockupView;

/** Fades the lockup's logo with the animator's value (1 shown, 0 gone from sight). */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final ProductLockupView lockupView;

  public AlphaUpdateListener(ProductLockupView lockupView) {
    this.lockupView = lockupView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    lockupView.imageView.setAlpha((Float) animator.getAnimatedValue());
  }
}
