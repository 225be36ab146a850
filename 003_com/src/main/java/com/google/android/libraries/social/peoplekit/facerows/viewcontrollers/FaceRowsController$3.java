/*
 * Click listener bound to one FaceRowsController and reading three of its fields. On each click it
 * builds a visual element path for the show-phone-contacts item under the controller's parent path
 * and records it through the controller's logger. It then hands the same parent path to the
 * permissions helper's prompt.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/** The empty state's "show phone contacts": logs the tap, then asks for the contacts permission. */
final class FaceRowsController$3 implements View.OnClickListener {
  final FaceRowsController this$0;

  FaceRowsController$3(FaceRowsController controller) {
    this.this$0 = controller;
  }

  @Override
  public final void onClick(View view) {
    // Each click gets a fresh path, so nothing from an earlier click carries over. The item
    // element goes in first and the parent path is added after it.
    PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
    path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM));
    path.add$ar$ds$5a0a85a5_0(this$0.parentVisualElementPath);
    this$0.peopleKitLogger.recordVisualElement(4, path);
    // The tap is logged before the prompt is requested.
    this$0.permissionsHelper.promptForPermissionOnClick(this$0.parentVisualElementPath);
  }
}
