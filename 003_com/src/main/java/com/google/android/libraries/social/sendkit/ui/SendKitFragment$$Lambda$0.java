/*
 * Holds a reference to a SendKitFragment in the public field arg$1 so that other code can reach
 * the fragment through this object.
 */
package com.google.android.libraries.social.sendkit.ui;

public final class SendKitFragment$$Lambda$0 {
    public final SendKitFragment arg$1;

    SendKitFragment$$Lambda$0(SendKitFragment sendKitFragment) {
        this.arg$1 = sendKitFragment;
    }
}
