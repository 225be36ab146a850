/*
 * Click handler that only asks the SendKitView to handle maximizing and ignores which view was
 * clicked.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendKitView$$Lambda$12 implements View.OnClickListener {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$12(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void onClick(View view) {
        this.sendKitView.handleShouldMaximize();
    }
}
