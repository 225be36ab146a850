/*
 * Handles the use-anyway button of the unrecognized-number dialog by logging the press only.
 * validateChannel does not deselect the channel before showing that dialog, so the channel stays
 * selected. Only cancelling the dialog, through DeselectOnCancelListener, removes it.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.DialogInterface;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class UseAnywayClickListener implements DialogInterface.OnClickListener {

  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;

  UseAnywayClickListener(
      PeopleKitLogger peopleKitLogger, PeopleKitVisualElementPath parentVisualElementPath) {
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PeopleKitLogger logger = peopleKitLogger;
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add(
        new SendKitVisualElement(SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG_USE_ANYWAY_BUTTON));
    visualElementPath.add(parentVisualElementPath);
    // Uses code 4, like the other button listeners, with the button element placed before the
    // parent path.
    logger.recordVisualElement(4, visualElementPath);
  }
}
