package com.google.android.libraries.stitch.lifecycle;

/**
 * A lifecycle event that stays in force until removed: it is applied to every observer present
 * when it is added and to every observer added later.
 */
public interface Lifecycle$LifecycleEvent {
    void apply(LifecycleObserver lifecycleObserver);
}
