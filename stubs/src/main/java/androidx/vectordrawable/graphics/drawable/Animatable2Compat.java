// Stand-in for androidx's Animatable2Compat: an animatable drawable that tells callbacks when its
// animation starts and ends.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {
  void registerAnimationCallback(AnimationCallback callback);

  boolean unregisterAnimationCallback(AnimationCallback callback);

  void clearAnimationCallbacks();

  /** Told when the animation starts and ends. */
  abstract class AnimationCallback {
    public AnimationCallback() {}

    public void onAnimationStart(Drawable drawable) {}

    public void onAnimationEnd(Drawable drawable) {}
  }
}
