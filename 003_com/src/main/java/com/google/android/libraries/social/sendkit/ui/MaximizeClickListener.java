/*
 * Click handler that first asks the SendKitView to maximize and only then tells its permissions
 * helper that the permission row was clicked.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

// Maximizes the view and reports the permission row click.
final class MaximizeClickListener implements View.OnClickListener {
    private final SendKitView sendKitView;

    MaximizeClickListener(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    public final void onClick(View view) {
        this.sendKitView.handleShouldMaximize();
        this.sendKitView.permissionsHelper.onPermissionRowClicked();
    }
}
