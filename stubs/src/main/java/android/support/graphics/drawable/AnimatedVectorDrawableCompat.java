// Stand-in for the support library's AnimatedVectorDrawableCompat: androidx's stand-in under the
// older name.
package android.support.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedVectorDrawableCompat
    extends androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
    implements Animatable2Compat {
  AnimatedVectorDrawableCompat(AnimatedVectorDrawable delegate) {
    super(delegate);
  }

  /** The drawable of an animated-vector resource, or null when the resource is none. */
  public static AnimatedVectorDrawableCompat create(Context context, int resId) {
    Drawable drawable = context.getDrawable(resId);
    return drawable instanceof AnimatedVectorDrawable
        ? new AnimatedVectorDrawableCompat((AnimatedVectorDrawable) drawable.mutate())
        : null;
  }
}
