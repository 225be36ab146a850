/*
 * Click handler that shows a short toast with the contacts-permission-required string, built from
 * the permissions helper's context rather than the clicked view's context.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;

// Shows a toast saying the contacts permission is required.
final class PermissionRequiredToastListener implements View.OnClickListener {
    private final SendKitView sendKitView;

    PermissionRequiredToastListener(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    public final void onClick(View view) {
        Toast.makeText(this.sendKitView.permissionsHelper.context, R.string.sendkit_ui_contacts_permission_required, Toast.LENGTH_SHORT).show();
    }
}
