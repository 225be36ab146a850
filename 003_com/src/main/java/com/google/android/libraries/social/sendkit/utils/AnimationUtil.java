/*
 * Fades views in and out and animates elevation, for views that may or may not be attached to a
 * window. A view with no window token, or one already at the target visibility, gets its final
 * state at once. Otherwise visibility is set after an alpha animation ends when hiding, and before
 * the animation starts when showing. Both fades default to 100 ms.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

public final class AnimationUtil {
    public static void fadeOutAndHide(View view) {
        fadeOutAndHide(view, 100L);
    }

    public static void fadeOutAndHide(View view, long duration) { fadeOutAndHide(view, duration, View.GONE); }

    private static void fadeOutAndHide(final View view, long duration, final int visibility) {
        // Fading out starts from the current state, so a view that is already hidden, or not
        // attached, is not faded.
        if (view.getWindowToken() == null || (view.getVisibility() == visibility)) {
            view.setVisibility(visibility);
        } else {
            // Alpha is reset to 1 so that every fade starts fully opaque, even if an earlier fade
            // stopped partway. After this fade the view is left with alpha 0 as well as hidden.
            view.setAlpha(1.0f);
            view.animate()
                .alpha(0.f)
                .setDuration(duration)
                .setStartDelay(0L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(visibility);
                    }
                })
                .start();
        }
    }

    /**
     * Fades out like fadeOutAndHide but ends with INVISIBLE, so the view keeps its layout space.
     */
    public static void fadeOutAndInvisible(final View view, long duration) {
        fadeOutAndHide(view, duration, View.INVISIBLE);
    }

    public static void showAndFadeIn(View view) {
        showAndFadeIn(view, 100L);
    }

    public static void showAndFadeIn(final View view, long duration) {
        if (view.getWindowToken() == null || (view.getVisibility() == View.VISIBLE)) {
            // The old listener is cleared before the cancel. Otherwise a running fade-out's end
            // callback could hide the view again right after it is shown.
            view.animate().setListener(null).cancel();
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1.0f);
        } else {
            // The view is made visible at alpha 0 first, so the fade-in is seen from fully
            // transparent.
            view.setAlpha(0.f);
            view.setVisibility(View.VISIBLE);
            view.animate()
                .alpha(1.f)
                .setDuration(duration)
                .setStartDelay(0L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                })
                .start();
        }
    }

    /**
     * Below API 21 the elevation is set at once. From API 21 the view's translationZ is animated,
     * which adds to its base elevation.
     */
    public static void animateElevation(View view, float targetElevation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setElevation(view, targetElevation);
        } else {
            // The last target elevation is kept in the view's tag and compared exactly.
            if (view.getTag(view.getId()) != null && (float) view.getTag(view.getId()) == targetElevation) {
                // no change in elevation;
                return;
            }
            // The target is cached under the view's own id as tag key. A second call with 4f after
            // a first 4f returns early.
            view.setTag(view.getId(), targetElevation);
            ViewPropertyAnimatorCompat compatAnimation = ViewCompat.animate(view);
            compatAnimation.translationZ(targetElevation);
            compatAnimation.setDuration(100);
            compatAnimation.setStartDelay(0);
            compatAnimation.start();
        }
    }
}
