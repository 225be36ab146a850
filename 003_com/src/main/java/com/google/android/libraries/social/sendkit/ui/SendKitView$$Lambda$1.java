/*
 * Click handler that clears focus from the message bar input and hides the keyboard, but only when
 * a mask-click listener is set and its maximizing view has that input; it then takes the chips bar
 * out of text-only mode.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.widget.EditText;

final class SendKitView$$Lambda$1 implements View.OnClickListener {
    private final SendKitView sendKitView;

    SendKitView$$Lambda$1(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    @Override
    public final void onClick(View v) {
        SendKitView sendKitView = this.sendKitView;
        SendKitMaximizingView$$Lambda$2 maskClickListener = sendKitView.maskClickListener$ar$class_merging;
        if (maskClickListener != null) {
            SendKitMaximizingView maximizingView = maskClickListener.maximizingView;
            EditText messageBarInput = maximizingView.messageBarInput;
            if (messageBarInput != null) {
                messageBarInput.clearFocus();
                maximizingView.hideKeyboard();
            }
        }
        // This runs whether or not the listener or input exist, so every click ends text-only
        // mode.
        this.sendKitView.chipsBar.exitTextOnlyMode();
    }
}
