/*
 * Click handler for the permission row that first asks the SendKitView to handle maximizing, then
 * passes the click to its permissions helper.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendKitView$$Lambda$11 implements View.OnClickListener {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$11(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void onClick(View v) {
        this.sendKitView.handleShouldMaximize();
        this.sendKitView.permissionsHelper.onPermissionRowClicked();
    }
}
