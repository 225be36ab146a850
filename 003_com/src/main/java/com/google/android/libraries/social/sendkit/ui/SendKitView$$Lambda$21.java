/*
 * Shows the SendKitView's progress bar only if a Gaia lookup is still flagged as running when this
 * runs, so a lookup that has already finished leaves the bar hidden.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import com.google.android.apps.magazines.R;

final class SendKitView$$Lambda$21 implements Runnable {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$21(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void run() {
        if (this.sendKitView.isDoingGaiaLookup) {
            this.sendKitView.findViewById(R.id.sendkit_ui_progress_bar).setVisibility(View.VISIBLE);
        }
    }
}
