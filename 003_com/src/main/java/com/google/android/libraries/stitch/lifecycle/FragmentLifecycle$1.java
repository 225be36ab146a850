/*
 * Kept event that calls the no-argument attach callback on observers implementing
 * FragmentInterfaces$OnAttach.
 */
package com.google.android.libraries.stitch.lifecycle;

/** The attached state: kept from onAttach until onDetach. */
public final class FragmentLifecycle$1 implements Lifecycle$LifecycleEvent {
    @Override
    public final void apply(LifecycleObserver lifecycleObserver) {
        // Other observers are skipped, so the event can be applied to every observer.
        if (lifecycleObserver instanceof FragmentInterfaces$OnAttach) {
            ((FragmentInterfaces$OnAttach) lifecycleObserver).onAttach$ar$ds$542ecfcc_0();
        }
    }
}
