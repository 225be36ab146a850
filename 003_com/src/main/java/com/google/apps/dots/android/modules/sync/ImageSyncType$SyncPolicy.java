package com.google.apps.dots.android.modules.sync;

/**
 * Immutable holder for a raw policy int, set once at construction.
 */
public final class ImageSyncType$SyncPolicy {
    public final int policyInt;

    public ImageSyncType$SyncPolicy(int policyInt) {
        this.policyInt = policyInt;
    }

    /**
     * Whether magazines may be synced: every non-zero policy of ImageSyncType carries both high
     * bits (0x30000), so any policy that allows something allows magazines.
     */
    public final boolean allowsMagazines() {
        return policyInt != 0;
    }

    /** Whether the policy allows any sync work at all. */
    public final boolean allowsAnything() {
        return policyInt != 0;
    }

    /** Whether the policy carries the given flag bit. */
    public final boolean hasFlag(int flag) {
        return (policyInt & flag) != 0;
    }
}
