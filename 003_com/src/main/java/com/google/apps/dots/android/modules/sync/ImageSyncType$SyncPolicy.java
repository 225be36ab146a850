package com.google.apps.dots.android.modules.sync;

/**
 * Immutable holder for a raw policy int, set once at construction.
 */
public final class ImageSyncType$SyncPolicy {
    public final int policyInt;

    public ImageSyncType$SyncPolicy(int policyInt) {
        this.policyInt = policyInt;
    }

    /** Whether the policy carries the given flag bit. */
    public final boolean hasFlag(int flag) {
        return (policyInt & flag) != 0;
    }
}
