/*
 * Handles OK in the edit-contact dialog. It logs the press and builds a ManualChannel from the
 * typed text. If the text is recognized, the channel goes to the listener; if not, the dialog
 * reopens. Reopening uses forceEdit true and passes the same listener on, so the dialog keeps
 * coming back until the text is recognized or the user cancels. The final channel still reaches
 * whichever listener the first dialog was given.
 */
package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatEditText;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

final class EditOkClickListener implements DialogInterface.OnClickListener {

  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  private final AppCompatEditText input;
  private final Context context;
  private final SelectChannelListener listener;

  EditOkClickListener(
      PeopleKitLogger peopleKitLogger,
      PeopleKitVisualElementPath parentVisualElementPath,
      AppCompatEditText input,
      Context context,
      SelectChannelListener listener) {
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
    this.input = input;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    PeopleKitLogger logger = peopleKitLogger;
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add(new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG_OK_BUTTON));
    visualElementPath.add(parentVisualElementPath);
    // Logged before validation, so every OK press is recorded, including those that lead to a
    // reprompt.
    logger.recordVisualElement(4, visualElementPath);
    // Read at click time, so this is the text as the user left it, not the prefilled value.
    String correctedValue = input.getText().toString();
    ManualChannel.Builder correctedChannelBuilder = ManualChannel.newBuilder();
    correctedChannelBuilder.contactMethodValue = correctedValue;
    ManualChannel channel = correctedChannelBuilder.build(context);
    // Type 0 means ManualChannel recognized nothing. Any nonzero type is accepted, even one that
    // differs from the original channel's type.
    if (channel.contactMethodType != 0) {
      listener.onSelectChannel(channel);
    } else {
      // Value could not be corrected to be a valid value. Reprompt the user for a fix.
      ContactCorrectionImpl.showEditChannelDialog(
          peopleKitLogger,
          parentVisualElementPath,
          correctedValue,
          /* forceEdit= */ true,
          listener,
          context);
    }
  }
}
