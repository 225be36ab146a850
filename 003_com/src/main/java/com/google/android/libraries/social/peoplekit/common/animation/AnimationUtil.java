/*
 * Starts a looping pulse over a list of views. Each view fades alpha from 1 to 0.5 and back, 300
 * ms per step, and the start of each view is staggered by 50 ms from a 200 ms base. A
 * RestartOnEndListener replays the whole set when it ends, so the caller has to cancel the
 * returned set to stop it.
 */
package com.google.android.libraries.social.peoplekit.common.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.List;

public final class AnimationUtil {
    private static final long PER_ANIMATION_DELAY_MILLIS = 50;

    public static AnimatorSet startFadeInAndFadeOutAnimation(List list) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Example with three views: they start at 200, 250 and 300 ms, and each runs 600 ms, so
        // one cycle ends at 900 ms before it restarts.
        long startDelay = 200;
        for (int i = 0; i < list.size(); i++) {
            View view = (View) list.get(i);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.5f});
            ofFloat.setDuration(300);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.5f, 1.0f});
            ofFloat2.setDuration(300);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.play(ofFloat2).after(ofFloat);
            animatorSet2.setStartDelay(startDelay);
            startDelay += PER_ANIMATION_DELAY_MILLIS;
            animatorSet.play(animatorSet2);
        }
        // The listener is attached before start(), so the first end already triggers a restart.
        animatorSet.addListener(new RestartOnEndListener(animatorSet));
        animatorSet.start();
        return animatorSet;
    }
}
