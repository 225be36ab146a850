package com.google.android.libraries.social.peoplekit.common.permissions;

/** Told how the contacts permission stands after the user was asked. */
public interface PermissionsHelper$PermissionsCallback {

  void onContactsPermissionGranted();

  void onContactsPermissionDenied();
}
