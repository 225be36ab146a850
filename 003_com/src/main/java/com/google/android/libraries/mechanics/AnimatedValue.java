/*
 * A float animated by a TimeAnimator that starts at 0 and passes each animation update on to
 * listeners. Listeners run in the order they were added.
 */
package com.google.android.libraries.mechanics;

import android.animation.TimeAnimator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnimatedValue extends AbstractAnimatedValue {
    private final List<AnimatedValue$OnValueUpdatedListener> updateListeners = new ArrayList<>();

    public AnimatedValue() {
        super(new TimeAnimator());
        set(0.0f);
    }

    public final void addUpdateListener(AnimatedValue$OnValueUpdatedListener onValueUpdatedListener) {
        // Duplicates are not filtered, so a listener added twice runs twice per update.
        this.updateListeners.add(onValueUpdatedListener);
    }

    @Override
    public final void onAnimationUpdate() {
        Iterator<AnimatedValue$OnValueUpdatedListener> it = this.updateListeners.iterator();
        while (it.hasNext()) {
            // Each listener is called with no arguments, so it must read the current value itself.
            it.next().onValueUpdated();
        }
    }

    public final void removeAllListeners() {
        // Clears all listeners at once; there is no way to remove a single one.
        this.updateListeners.clear();
    }

    @Override
    public final AbstractAnimatedValue getThis() {
        return this;
    }
}
