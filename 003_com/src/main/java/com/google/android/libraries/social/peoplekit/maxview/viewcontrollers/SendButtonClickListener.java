/*
 * Handles a tap on the action-bar send button of the maximized picker; MaxViewController creates
 * it only when sendButtonInActionBar is set. It first reports the selected channels to the data
 * layer. Then, if a PeopleKitListener was given, it packs the send targets and the message bar
 * text into a SelectedSendTargets proto, wraps that in a PeopleKitPickerResultImpl and passes it
 * to onProceedButtonTapped. The proceed-button tap is logged last, whether or not a listener is
 * set.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;

final class SendButtonClickListener implements View.OnClickListener {

  final MaxViewController maxViewController;
  final PeopleKitDataLayer dataLayer;
  final PeopleKitSelectionModel selectionModel;
  final PeopleKitListener listener;
  final Activity activity;
  final PeopleKitLogger peopleKitLogger;

  public SendButtonClickListener(MaxViewController maxViewController,
                                 PeopleKitDataLayer dataLayer,
                                 PeopleKitSelectionModel selectionModel,
                                 PeopleKitListener listener,
                                 Activity activity,
                                 PeopleKitLogger peopleKitLogger) {
    this.maxViewController = maxViewController;
    this.dataLayer = dataLayer;
    this.selectionModel = selectionModel;
    this.listener = listener;
    this.activity = activity;
    this.peopleKitLogger = peopleKitLogger;
  }

  @Override
  public final void onClick(View view) {
    // Runs before the listener check, so the data layer hears of every proceed even when there is
    // no listener.
    dataLayer.reportProceed(selectionModel.getSelectedChannels());
    if (listener != null) {
      // Targets are read at click time, so the result reflects the selection as it stands on this
      // tap.
      List sendTargets = selectionModel.getSendTargets(activity);
      String messageBarText = maxViewController.messageBarController.getMessageBarText();
      SelectedSendTargets$Builder builder =
          (SelectedSendTargets$Builder) SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
      builder.addAllTarget$ar$ds(sendTargets);
      // copyOnWrite makes the builder's instance its own copy before its fields are written
      // directly below, so the shared default instance is left unchanged.
      builder.copyOnWrite();
      SelectedSendTargets selectedTargets = (SelectedSendTargets) builder.instance;
      // getClass() acts as a null check here: a null message text throws NullPointerException
      // before any field is set.
      messageBarText.getClass();
      // Setting bit 1 in bitField0_ marks messageText as present; the string itself is stored on
      // the next line.
      selectedTargets.bitField0_ |= 1;
      selectedTargets.messageText_ = messageBarText;
      SelectedSendTargets targets = (SelectedSendTargets) builder.build();
      // Selected channels are read again here, so both the result and the earlier proceed report
      // come from the selection model's state at this click.
      PeopleKitPickerResultImpl result = new PeopleKitPickerResultImpl(dataLayer, targets,
          selectionModel.getSelectedChannels());
      listener.onProceedButtonTapped(result);
    }
    PeopleKitLogger logger = peopleKitLogger;
    PeopleKitVisualElementPath proceedButtonPath = new PeopleKitVisualElementPath();
    proceedButtonPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
    proceedButtonPath.add$ar$ds$5a0a85a5_0(maxViewController.parentVisualElementPath);
    // Action code 4 matches the dismiss logging in MaxViewController$7; the path is PROCEED_BUTTON
    // followed by the maximized view's path.
    logger.recordVisualElement(4, proceedButtonPath);
  }
}
