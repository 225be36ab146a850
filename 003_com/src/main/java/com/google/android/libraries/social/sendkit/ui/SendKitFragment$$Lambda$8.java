/*
 * Wraps a request to move focus to the fragment's chips bar as a Runnable, so that the focus
 * change can be scheduled rather than done immediately.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitFragment$$Lambda$8 implements Runnable {
    private final SendKitFragment arg$1;

    SendKitFragment$$Lambda$8(SendKitFragment sendKitFragment) {
        this.arg$1 = sendKitFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This reads sendKitView when the Runnable runs, not when it is created, so the view must
        // exist by then.
        this.arg$1.sendKitView.focusChipsBar();
    }
}
