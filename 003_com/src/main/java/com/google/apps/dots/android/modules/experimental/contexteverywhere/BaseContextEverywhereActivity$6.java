/*
 * Animator listener that hands off from this screen to the full edition view. When the animation
 * starts, it shows the activity's reveal view. It then posts a task with a 150 delay on the
 * activity's stop-scope token. That task builds an edition intent for the captured edition with
 * the story-360 flag, starts it as a new task, and finishes the activity.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;

public final class BaseContextEverywhereActivity$6 extends AnimatorListenerAdapter {
    final BaseContextEverywhereActivity activity;
    final Edition edition;

    public BaseContextEverywhereActivity$6(BaseContextEverywhereActivity baseContextEverywhereActivity, Edition edition) {
        this.activity = baseContextEverywhereActivity;
        this.edition = edition;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.activity.revealView.setVisibility(View.VISIBLE);
        this.activity.stopAsyncScope.token().postDelayed$ar$ds$b2e7538f_0(new Runnable() {
            @Override
            public final void run() {
                NSInject.get(EditionIntentBuilderFactory.class).
                newInstance(activity).setEdition(edition).
                setIsStory360(true).startNewTask().start();
                // The activity is finished only after the new task has been started, and the
                // overridden finish adds a fade-out transition.
                activity.finish();
            }
        }, 150);
    }
}
