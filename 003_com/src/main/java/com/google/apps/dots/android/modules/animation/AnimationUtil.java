/*
 * Helpers for view animations. Fades are tracked through a view tag under R.id.tagAlphaAnimator,
 * which cancelFade reads and the fade-end listener clears. startAnimation ties an animator to an
 * AsyncToken on the main thread. It registers a Cancellable that cancels the animator, starts the
 * animator only if the token accepts that registration, and unregisters it through an end listener
 * when the animation finishes.
 */
package com.google.apps.dots.android.modules.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Cancellable;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

public final class AnimationUtil {
    public static final Interpolator EASE_IN_INTERPOLATOR = new PathInterpolator(0.25F, 0.25F, 0.15F, 0.99F);

    public static void cancelFade(View view) {
        ObjectAnimator animator;
        Object alphaAnimatorTag = view.getTag(R.id.tagAlphaAnimator);
        // Any other tag value, including null, is treated as no fade in progress.
        if (alphaAnimatorTag instanceof ObjectAnimator) {
            animator = (ObjectAnimator) alphaAnimatorTag;
        } else {
            animator = null;
        }
        if (animator != null) {
            animator.cancel();
        }
    }

    public static Animator getFadeOutAnimator(final View view) {
        // Starts from the current alpha, so a view that is already partly faded continues without
        // a jump.
        return ObjectAnimator.ofFloat(view, "alpha", new float[]{view.getAlpha(), 0.0f});
    }

    public static void setAlphaAnimatorTag(View view, ObjectAnimator objectAnimator) {
        view.setTag(R.id.tagAlphaAnimator, objectAnimator);
    }

    public static void startAnimation(AsyncToken token, final Animator animator) {
        AsyncUtil.checkMainThread();
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(token);
        final Cancellable cancellable = () -> animator.cancel();
        animator.addListener(new AnimationUtil$3(token, cancellable));
        // If the token refuses the registration, the animator is never started and its end
        // listener never fires.
        if (token.register(cancellable)) {
            animator.start();
        }
    }

    public static void startAnimation(AsyncToken token, final ViewPropertyAnimator animator, Animator.AnimatorListener listener) {
        AsyncUtil.checkMainThread();
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(animator);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(token);
        final Cancellable cancellable = animator::cancel;
        // setListener replaces any listener already on the ViewPropertyAnimator, so the caller's
        // listener is wrapped here instead of being set separately.
        animator.setListener(new AnimationUtil$2(listener, token, cancellable));
        if (token.register(cancellable)) {
            animator.start();
        }
    }
}
