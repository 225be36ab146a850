/*
 * Makes the picker's hidden main card visible again once the picker reports that its minimized
 * view expanded.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class SendKitCardViewExperimentListener {
    final SendKitCardView cardView;

    SendKitCardViewExperimentListener(SendKitCardView sendKitCardView) {
        super();
        this.cardView = sendKitCardView;
    }

    public final void onMinimizedViewExpand() {
        this.cardView.mainCard.setVisibility(View.VISIBLE);
    }
}
