/*
 * Runs lifecycle actions on the map delegate right away when it exists. Otherwise it queues the
 * action, merges the action's saved state into one pending bundle, and asks the subclass to create
 * the delegate through the creation listener.
 */
package com.google.android.gms.dynamic;

import android.os.Bundle;

import com.google.android.gms.maps.SupportMapFragment$MapFragmentDelegate;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper {
    public SupportMapFragment$MapFragmentDelegate delegate$ar$class_merging$12eb21f2_0;
    private final DeferredLifecycleHelper$1 delegateCreationListener$ar$class_merging = new DeferredLifecycleHelper$1(this);
    public LinkedList queuedActions;
    public Bundle savedStateToProcess;

    /**
     * Pops from the tail while the last action's rank is at least state. For example, queued ranks
     * [0, 1, 2] popped with state 1 leave [0].
     */
    public final void popDeferredActions(int state) {
        while (!this.queuedActions.isEmpty() && ((DeferredLifecycleHelper$DeferredStateAction) this.queuedActions.getLast()).getState() >= state) {
            this.queuedActions.removeLast();
        }
    }

    public final void runOnDelegateReady(Bundle savedInstanceState, DeferredLifecycleHelper$DeferredStateAction action) {
        if (this.delegate$ar$class_merging$12eb21f2_0 != null) {
            action.run$ar$ds$ee413da6_0();
            return;
        }
        if (this.queuedActions == null) {
            this.queuedActions = new LinkedList();
        }
        this.queuedActions.add(action);
        if (savedInstanceState != null) {
            // The first bundle is cloned so that later putAll merges leave the caller's bundle
            // unchanged. Keys from later bundles overwrite earlier ones.
            if (this.savedStateToProcess == null) {
                this.savedStateToProcess = (Bundle) savedInstanceState.clone();
            } else {
                this.savedStateToProcess.putAll(savedInstanceState);
            }
        }
        // Delegate creation is requested again each time an action is queued.
        createDelegate$ar$class_merging(this.delegateCreationListener$ar$class_merging);
    }

    protected abstract void createDelegate$ar$class_merging(DeferredLifecycleHelper$1 listener);
}
