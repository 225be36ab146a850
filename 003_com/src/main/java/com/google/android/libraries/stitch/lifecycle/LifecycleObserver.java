package com.google.android.libraries.stitch.lifecycle;

/**
 * Marker for objects that observe a {@link Lifecycle}. An observer takes part in an event by also
 * implementing the matching interface of LifecycleInterfaces, ActivityInterfaces or
 * FragmentInterfaces.
 */
public interface LifecycleObserver {
}
