package com.google.apps.dots.android.modules.amp;

import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.Animatable2Compat;

/**
 * Restarts the stamp animation after a short delay while the icon is looping.
 */
public final class StampIconAnimationCallback extends Animatable2Compat.AnimationCallback {

  public final StampIcon stampIcon;

  public StampIconAnimationCallback(StampIcon stampicon) {
    this.stampIcon = stampicon;
  }

  @Override
  public final void onAnimationEnd(Drawable drawable) {
    if (stampIcon.looping) {
      // Restarts 500 ms after each end. Looping is checked only when a run ends, not again when
      // the delayed start fires.
      stampIcon.postDelayed(() -> stampIcon.animatedVectorDrawable.start(), 500);
    }
  }
}
