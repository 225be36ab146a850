/*
 * When a delegate is created, stores it on the outer helper and then runs the helper's queued
 * lifecycle steps first in, first out.
 */
package com.google.android.gms.dynamic;

import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;

import java.util.LinkedList;

/** Told when the delegate is made: keeps it and runs the queued steps in order. */
public final class DeferredLifecycleHelper$1 {
    final DeferredLifecycleHelper this$0;

    public DeferredLifecycleHelper$1(DeferredLifecycleHelper helper) {
        this.this$0 = helper;
    }

    public final void onDelegateCreated$ar$class_merging(SupportMapFragment$MapFragmentDelegate delegate) {
        // Set before draining so that each queued step can reach the delegate when it runs.
        this$0.delegate$ar$class_merging$12eb21f2_0 = delegate;
        LinkedList queued = this$0.queuedActions;
        // The null check lets a helper with no queue pass straight through.
        while (queued != null && !queued.isEmpty()) {
            ((DeferredLifecycleHelper$DeferredStateAction) queued.removeFirst()).run$ar$ds$ee413da6_0();
        }
        // The queue and the saved state are cleared after draining, so the steps already run are
        // not held any longer.
        this$0.queuedActions = null;
        this$0.savedStateToProcess = null;
    }
}
