package com.google.android.libraries.stitch.lifecycle;

/** The resumed state: kept from onResume until onPause. */
public final class Lifecycle$3 implements Lifecycle$LifecycleEvent {
    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        if (lifecycleObserver instanceof LifecycleInterfaces$OnResume) {
            ((LifecycleInterfaces$OnResume) lifecycleObserver).onResume();
        }
    }
}
