/*
 * Click handler for the read-only message preview that replaces it with the editable message input
 * and opens the keyboard for that input.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SendKitMaximizingView$$Lambda$4 implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$4(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onClick(View view) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        sendKitMaximizingView.messageBarInputText.setVisibility(View.GONE);
        sendKitMaximizingView.messageBarInput.setVisibility(View.VISIBLE);
        // Focus is requested before showSoftInput because the input method is shown for the
        // focused view.
        sendKitMaximizingView.messageBarInput.requestFocus();
        // Tapping the read-only preview swaps in the editable input, then asks for the keyboard
        // with SHOW_IMPLICIT.
        InputMethodManager inputMethodManager = (InputMethodManager) sendKitMaximizingView.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(sendKitMaximizingView.messageBarInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
