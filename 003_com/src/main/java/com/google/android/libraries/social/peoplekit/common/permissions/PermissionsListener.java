package com.google.android.libraries.social.peoplekit.common.permissions;

/** The view that can ask the user for the contacts permission (through its activity). */
public interface PermissionsListener {

  boolean shouldShowRequestPermissionRationale$ar$ds();

  void requestPermissions$ar$ds(String[] permissions);
}
