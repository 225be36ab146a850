/*
 * Stores a SendKitFragment in arg$1 so that other code can get back to the fragment through this
 * object.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitFragment$$Lambda$5 {
    public final SendKitFragment arg$1;

    SendKitFragment$$Lambda$5(SendKitFragment sendKitFragment) {
        this.arg$1 = sendKitFragment;
    }
}
