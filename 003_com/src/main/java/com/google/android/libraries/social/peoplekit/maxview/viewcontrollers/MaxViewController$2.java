/*
 * Handles a tap on the proceed button. It reports the selected channels to the data layer, hands
 * the listener a picker result built from the current selection and message text, and then logs
 * the tap. The result is a SelectedSendTargets proto whose targets come from the selection model
 * and whose message text comes from the max view's message bar controller. Logging runs whether or
 * not a listener is set.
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

final class MaxViewController$2 implements View.OnClickListener {
    final PeopleKitDataLayer dataLayer;
    final PeopleKitSelectionModel selectionModel;
    final PeopleKitListener listener;
    final Activity activity;
    final PeopleKitLogger peopleKitLogger;
    final MaxViewController maxViewController;

    public MaxViewController$2(MaxViewController maxViewController, PeopleKitDataLayer dataLayer, PeopleKitSelectionModel selectionModel, PeopleKitListener listener, Activity activity, PeopleKitLogger peopleKitLogger) {
        this.maxViewController = maxViewController;
        this.dataLayer = dataLayer;
        this.selectionModel = selectionModel;
        this.listener = listener;
        this.activity = activity;
        this.peopleKitLogger = peopleKitLogger;
    }

    @Override
    public final void onClick(View view) {
        dataLayer.reportProceed(selectionModel.getSelectedChannels());
        // With no listener, only the report and the log happen and no targets are built.
        if (listener != null) {
            List sendTargets = selectionModel.getSendTargets(activity);
            String messageBarText = maxViewController.messageBarController.getMessageBarText();
            SelectedSendTargets$Builder builder = (SelectedSendTargets$Builder) SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
            builder.addAllTarget$ar$ds(sendTargets);
            // The builder's instance may be shared with an already built message, so it is copied
            // before its fields are written directly below.
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            SelectedSendTargets selectedSendTargets = (SelectedSendTargets) builder.instance;
            // Rejects a null message text.
            messageBarText.getClass();
            // Sets the presence bit for the message text field together with assigning the value.
            selectedSendTargets.bitField0_ |= 0x1;
            selectedSendTargets.messageText_ = messageBarText;
            SelectedSendTargets targets = (SelectedSendTargets) builder.build();
            // The selected channels are read again here, after the report, and passed along with
            // the built targets.
            PeopleKitPickerResultImpl pickerResult = new PeopleKitPickerResultImpl(dataLayer, targets, selectionModel.getSelectedChannels());
            listener.onProceedButtonTapped(pickerResult);
        }
        PeopleKitLogger logger = peopleKitLogger;
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        // The path holds the proceed button element followed by the controller's parent path, and
        // recordVisualElement receives it with the fixed code 4.
        path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
        path.add$ar$ds$5a0a85a5_0(maxViewController.parentVisualElementPath);
        logger.recordVisualElement(4, path);
    }
}
