/*
 * Scrolls the SendKitView's list back to its first item when the list exists: it jumps to position
 * 0 with no offset, then smooth-scrolls to position 0.
 */
package com.google.android.libraries.social.sendkit.ui;

final class SendKitView$$Lambda$15 implements Runnable {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$15(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void run() {
        if (this.sendKitView.listView != null) {
            this.sendKitView.listView.setSelectionFromTop(0, 0);
            this.sendKitView.listView.smoothScrollToPosition(0);
        }
    }
}
