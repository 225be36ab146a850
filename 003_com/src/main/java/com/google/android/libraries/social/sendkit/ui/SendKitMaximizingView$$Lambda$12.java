/*
 * Autocomplete height listener that, while SendKitView is collapsed and no animation runs, shifts
 * the view by the size change so its position tracks the container.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteContainer;

final class SendKitMaximizingView$$Lambda$12 implements AutocompleteContainer.HeightChangedListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$12(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void heightChanged(int i, int i2) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (sendKitMaximizingView.isSendkitViewCollapsed && !sendKitMaximizingView.isAnimating) {
            SendKitView sendKitView = sendKitMaximizingView.sendKitView;
            // The translation drops by i minus i2: an i of 140 and an i2 of 100 move the view 40
            // px up.
            sendKitView.setTranslationY(sendKitView.getTranslationY() - ((float) (i - i2)));
        }
    }
}
