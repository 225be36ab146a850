/*
 * Base for a caption animation bound to one Config. Subclasses build their Animator in
 * setupInternal and store it in textAnimation, which onStart runs and onStop cancels. Two managers
 * are equal when their configs are equal, whatever animation each holds.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.Animator;
import android.widget.TextView;

import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;
import com.google.common.base.Objects;

import java.util.Arrays;

public abstract class CardNewscastTextAnimations$TextAnimationManager {
    /**
     * Null until a subclass's setup succeeds; onStop in the line-by-line subclass resets it to
     * null.
     */
    public Animator textAnimation;

    public final CardNewscastTextAnimations$Config config;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CardNewscastTextAnimations$TextAnimationManager) && Objects.equal(this.config,
                ((CardNewscastTextAnimations$TextAnimationManager) obj).config);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.config});
    }

    CardNewscastTextAnimations$TextAnimationManager(CardNewscastTextAnimations$Config config) {
        this.config = config;
    }

    protected abstract void setupInternal(NSAnimatedTextView textView);

    protected abstract void skipAnimation(NSAnimatedTextView textView);

    public void onStart(NSAnimatedTextView textView, int baseDelay) {
        throw null;
    }

    public void onStop(TextView textView) {
    }
}
