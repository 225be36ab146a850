package com.google.android.gms.contextmanager.fence;

import android.content.Intent;

/**
 * Information about the state of a triggered context fence, read from an {@code Intent}.
 *
 */
public class FenceTriggerInfo {
    private final String fenceKey;
    private final boolean triggered;

    private FenceTriggerInfo(String str, boolean isTriggered) {
        this.fenceKey = str;
        this.triggered = isTriggered;
    }

    /**
     * A missing "is_triggered" extra reads as false, and a missing key extra reads as null.
     */
    public static FenceTriggerInfo extract(Intent intent) {
        return new FenceTriggerInfo(intent.getStringExtra("context_fence_key"), intent.getBooleanExtra("is_triggered", false));
    }

    /**
     * Returns whether the fence is triggered.
     */
    public boolean isTriggered() {
        return this.triggered;
    }
}
