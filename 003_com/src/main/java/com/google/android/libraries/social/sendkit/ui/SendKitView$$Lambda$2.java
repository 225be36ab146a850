/*
 * Click handler that hides the SendKitView's autocomplete mask by setting it to GONE, so it
 * neither draws nor takes layout space.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendKitView$$Lambda$2 implements View.OnClickListener {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$2(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void onClick(View v) {
        this.sendKitView.autocompleteMask.setVisibility(View.GONE);
    }
}
