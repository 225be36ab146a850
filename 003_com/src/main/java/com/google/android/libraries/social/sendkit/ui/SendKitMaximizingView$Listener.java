/*
 * Callbacks to the host: the picked targets from performSend, and cancellation from the close
 * button.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;

/**
 * Callbacks for the containing app.
 */
public interface SendKitMaximizingView$Listener {
    void onSelectTargets(SendKitPickerResult result);

    void onCancelled();
  }
