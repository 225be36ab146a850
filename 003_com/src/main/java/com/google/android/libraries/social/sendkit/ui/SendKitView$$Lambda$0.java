/*
 * Holds one SendKitView reference, set once at construction and exposed publicly.
 */
package com.google.android.libraries.social.sendkit.ui;

public final class SendKitView$$Lambda$0 {
    public final SendKitView arg$1;

    SendKitView$$Lambda$0(SendKitView sendKitView) {
        this.arg$1 = sendKitView;
    }
}
