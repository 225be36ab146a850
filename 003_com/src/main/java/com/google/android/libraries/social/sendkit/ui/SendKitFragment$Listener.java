/*
 * Callbacks a host receives for chosen targets, cancellation, minimizing or maximizing, and
 * selection changes.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;

public interface SendKitFragment$Listener {
   void onSelectTargets(SendKitPickerResult result);

   void onCancelled();

   void onMinimize();

   void onMaximize();

   void onSelectionChanged$ar$ds();
}
