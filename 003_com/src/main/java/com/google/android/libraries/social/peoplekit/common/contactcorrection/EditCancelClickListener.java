/*
 * Logs a press of the cancel button in the edit-contact dialog and does nothing else. Both shown
 * callers deselect the channel before opening that dialog, so after cancelling the channel stays
 * unselected.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.DialogInterface;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class EditCancelClickListener implements DialogInterface.OnClickListener {

  private final PeopleKitLogger peopleKitLogger;

  private final PeopleKitVisualElementPath parentVisualElementPath;

  EditCancelClickListener(
      PeopleKitLogger peopleKitLogger, PeopleKitVisualElementPath parentVisualElementPath) {
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PeopleKitLogger logger = peopleKitLogger;
    // The button element goes first and the parent path after it, the same child-then-parent order
    // every listener here uses.
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add(
        new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG_CANCEL_BUTTON));
    visualElementPath.add(parentVisualElementPath);
    // Button presses are logged with 4, while the dialog displays in ContactCorrectionImpl use -1.
    logger.recordVisualElement(4, visualElementPath);
  }
}
