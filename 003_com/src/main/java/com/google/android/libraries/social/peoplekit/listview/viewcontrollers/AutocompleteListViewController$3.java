package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper$PermissionsCallback;

/**
 * When the contacts permission is granted the typed query runs again, now over the device's
 * contacts too; either way the list drops or keeps its permission row as the helper says.
 */
final class AutocompleteListViewController$3 implements PermissionsHelper$PermissionsCallback {
  final AutocompleteListViewController this$0;
  private final PeopleKitDataLayer dataLayer;
  private final PermissionsHelper permissionsHelper;

  AutocompleteListViewController$3(AutocompleteListViewController controller,
      PeopleKitDataLayer dataLayer, PermissionsHelper permissionsHelper) {
    this.this$0 = controller;
    this.dataLayer = dataLayer;
    this.permissionsHelper = permissionsHelper;
  }

  @Override
  public final void onContactsPermissionGranted() {
    this$0.flattenedPeopleListAdapter.showPermissionsRow = permissionsHelper.showPermissionsRow();
    dataLayer.clearCache$ar$ds();
    if (this$0.editText != null) {
      this$0.onQueryChanged(this$0.editText.getText().toString(), this$0.editText);
    }
  }

  @Override
  public final void onContactsPermissionDenied() {
    this$0.flattenedPeopleListAdapter.showPermissionsRow = permissionsHelper.showPermissionsRow();
    this$0.flattenedPeopleListAdapter.notifyDataSetChanged();
  }
}
