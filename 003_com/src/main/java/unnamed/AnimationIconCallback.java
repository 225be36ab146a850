package unnamed;

import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.Animatable2Compat;

import com.google.apps.dots.android.modules.widgets.animationicon.AnimationIcon;

/** Runs an AnimationIcon's animation again each time it ends, while the icon is playing (looping). */
public final class AnimationIconCallback extends Animatable2Compat.AnimationCallback {
  private final AnimationIcon icon;

  public AnimationIconCallback(AnimationIcon icon) {
    this.icon = icon;
  }

  @Override
  public void onAnimationEnd(Drawable drawable) {
    if (icon.playing && icon.animatedDrawable != null) {
      icon.animatedDrawable.start();
    }
  }
}
