/*
 * Callback through which the picker hands its selected targets back to the host.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;

public interface SendKitActivityFragment$Listener {
    void onSelectTargets(SendKitPickerResult result);
}
