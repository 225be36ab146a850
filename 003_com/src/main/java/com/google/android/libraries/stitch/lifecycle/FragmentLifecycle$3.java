package com.google.android.libraries.stitch.lifecycle;

/** The not-visible state: kept until the fragment becomes visible again. */
public final class FragmentLifecycle$3 implements Lifecycle$LifecycleEvent {
    final FragmentLifecycle lifecycle;

    public FragmentLifecycle$3(FragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        lifecycle.dispatchOnSetUserVisibleHint(lifecycleObserver, false);
    }
}
