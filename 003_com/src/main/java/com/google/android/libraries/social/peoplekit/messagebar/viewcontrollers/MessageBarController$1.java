/*
 * Handles a tap on the message bar's proceed button by reading all of its state from the enclosing
 * controller. When a selection model exists, it reports the selected channels to the data layer.
 * It then passes any registered listener a picker result that bundles the send targets with the
 * current message bar text. Finally it logs a visual-element event for the proceed button under
 * the controller's parent path.
 */
package com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;

final class MessageBarController$1 implements View.OnClickListener {
    final /* synthetic */ MessageBarController this$0;

    public MessageBarController$1(MessageBarController messageBarController) {
        this.this$0 = messageBarController;
    }

    public final void onClick(View view) {
        MessageBarController messageBarController = this.this$0;
        PeopleKitSelectionModel peopleKitSelectionModel = messageBarController.selectionModel;
        // Without a selection model the tap is ignored entirely: nothing is reported, delivered or
        // logged.
        if (peopleKitSelectionModel != null) {
            messageBarController.dataLayer.reportProceed(peopleKitSelectionModel.getSelectedChannels());
            // A missing listener skips only building the result; the proceed report above and the
            // logging below still happen.
            if (messageBarController.listener != null) {
                List sendTargets = messageBarController.selectionModel.getSendTargets(messageBarController.activity);
                SelectedSendTargets$Builder builder = (SelectedSendTargets$Builder) SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
                builder.addAllTarget$ar$ds(sendTargets);
                String messageBarText = messageBarController.getMessageBarText();
                // The builder has to own a private mutable instance before its fields are written
                // directly on the next lines.
                builder.copyOnWrite();
                SelectedSendTargets selectedSendTargets2 = (SelectedSendTargets) builder.instance;
                // Throws NullPointerException on null text before the message field or its
                // presence bit is touched.
                messageBarText.getClass();
                // Marks the message text as set in the proto's presence bits so it counts as
                // present when built.
                selectedSendTargets2.bitField0_ |= 1;
                selectedSendTargets2.messageText_ = messageBarText;
                PeopleKitPickerResultImpl peopleKitPickerResultImpl = new PeopleKitPickerResultImpl(messageBarController.dataLayer, (SelectedSendTargets) builder.build(), messageBarController.selectionModel.getSelectedChannels());
                messageBarController.listener.onProceedButtonTapped(peopleKitPickerResultImpl);
            }
            PeopleKitLogger peopleKitLogger = messageBarController.peopleKitLogger;
            PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
            // The path is ordered with the proceed button element first and the controller's
            // parent path appended after it.
            peopleKitVisualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
            peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(messageBarController.parentVisualElementPath);
            peopleKitLogger.recordVisualElement(4, peopleKitVisualElementPath);
        }
    }
}
