package com.google.android.gms.dynamic;

/** A lifecycle step held until the delegate exists; the state orders the steps. */
public interface DeferredLifecycleHelper$DeferredStateAction {
    int getState();

    void run$ar$ds$ee413da6_0();
}
