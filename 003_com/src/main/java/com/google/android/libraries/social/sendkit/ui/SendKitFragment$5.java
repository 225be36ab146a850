/*
 * Holds only a reference to its SendKitFragment in this$0.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitFragment$5 {
    final SendKitFragment this$0;

    SendKitFragment$5(SendKitFragment sendKitFragment) {
        this.this$0 = sendKitFragment;
    }
}
