/*
 * Handles the edit button of the dialog asking whether an unrecognized number is right. A click
 * logs the press, deselects the original channel and opens the edit dialog prefilled with the old
 * value. A recognized value confirmed there is then selected through EditNumberChannelListener,
 * which reads this object's selection model.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class EditNumberClickListener implements DialogInterface.OnClickListener {

  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  /**
   * Package-private so that EditNumberChannelListener can reach it through its outer reference.
   */
  final PeopleKitSelectionModel selectionModel;
  private final Channel channel;
  private final Context context;

  EditNumberClickListener(
      PeopleKitLogger peopleKitLogger,
      PeopleKitVisualElementPath parentVisualElementPath,
      PeopleKitSelectionModel selectionModel,
      Channel channel,
      Context context) {
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
    this.selectionModel = selectionModel;
    this.channel = channel;
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PeopleKitLogger logger = peopleKitLogger;
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add(
        new SendKitVisualElement(SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG_EDIT_BUTTON));
    visualElementPath.add(parentVisualElementPath);
    logger.recordVisualElement(4, visualElementPath);
    // Deselect before editing so the rejected number is not left selected if the user cancels the
    // edit dialog. A recognized correction is selected again by the channel listener.
    selectionModel.deselectChannel(channel);
    // forceEdit is false because the user has not yet confirmed a bad value. The error tint
    // appears only after an OK whose text stays unrecognized.
    ContactCorrectionImpl.showEditChannelDialog(
        peopleKitLogger,
        parentVisualElementPath,
        channel.getContactMethodValue(),
        /* forceEdit= */ false,
        new EditNumberChannelListener(/* outer= */ this),
        context);
  }
}
