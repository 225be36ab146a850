package com.google.android.libraries.social.sendkit.ui;

/**
 * Receives permission outcomes and permission-row visibility from PermissionsHelper.
 */
interface PermissionsHelper$PermissionsCallback {

  /** Fired when contact permissions are granted. */
  void onContactsPermissionGranted();

  /** Fired when contact permissions are denied. */
  void onContactsPermissionDenied();

  /** Notifies the listener whether or not to show a permission row. */
  void setShowPermissionRow(boolean show);
}
