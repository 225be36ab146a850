package com.google.android.libraries.social.peoplekit.common.contactcorrection;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.view.WindowManager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/**
 * Implements contact correction, allowing the user to edit a channel value to be valid if
 * possible.
 */
public final class ContactCorrectionImpl implements ContactCorrection {

    /**
     * Shows a dialog allowing the user to edit a channel value.
     *
     * @param defaultText   channel value to pre-populate in the edit text view
     * @param forceEdit     true if the value was already rejected; the edit text is then tinted
     *                      with the error color
     * @param selectChannel listener that will be called when a valid channel is selected
     * @param context       context to show the dialog
     */
    public static void showEditChannelDialog(
            PeopleKitLogger logger,
            PeopleKitVisualElementPath parentVisualElement,
            String defaultText,
            boolean forceEdit,
            SelectChannelListener selectChannel,
            Context context) {
        // Each call builds a new dialog; a rejected OK calls this method again with forceEdit set.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.peoplekit_contact_does_not_look_right);
        dialogBuilder.setMessage(context.getString(R.string.peoplekit_invalid_input));

        // Created per dialog; the OK listener reads its text only when pressed.
        AppCompatEditText input = new AppCompatEditText(context);

        if (forceEdit) {
            // mutate() keeps the error tint from spreading to other views sharing the same
            // background drawable state.
            Drawable editTextBackground = input.getBackground().mutate();
            int errorColor = ContextCompat.getColor(context, R.color.google_red600);
            editTextBackground.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
        }
        // Holds the value to correct, or the last rejected attempt when reprompting.
        input.setText(defaultText);

        dialogBuilder.setView(input);
        dialogBuilder.setNegativeButton(
                android.R.string.cancel,
                new EditCancelClickListener(logger, parentVisualElement));

        dialogBuilder.setPositiveButton(
                android.R.string.ok,
                new EditOkClickListener(logger, parentVisualElement, input, context, selectChannel));

        AlertDialog dialog = dialogBuilder.create();
        // Show the keyboard together with the dialog.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();

        // Logged after show(); the invalid variant marks a reprompt after a rejected value.
        if (forceEdit) {
            PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
            visualElementPath.add(new SendKitVisualElement(
                    SendKitConstants.EDIT_CONTACT_INVALID_DIALOG));
            visualElementPath.add(parentVisualElement);
            // The dialog element is added first, then the parent path.
            logger.recordVisualElement(-1, visualElementPath);
        } else {
            PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
            visualElementPath.add(new SendKitVisualElement(SendKitConstants.EDIT_CONTACT_DIALOG));
            visualElementPath.add(parentVisualElement);
            logger.recordVisualElement(-1, visualElementPath);
        }
    }

    @Override
    public void validateChannel(
            PeopleKitSelectionModel selectionModel,
            PeopleKitLogger logger,
            PeopleKitVisualElementPath parentVisualElement,
            Channel channel,
            Context context) {
        // Only types 1 and 2 are checked; any other channel stays selected unchanged. If the
        // rebuilt type equals the original type, the value was valid as entered and the selection
        // is left untouched.
        if (channel.getContactMethodType() == 1
                || channel.getContactMethodType() == 2) {
            ManualChannel.Builder manualChannelBuilder = ManualChannel.newBuilder();
            // Only the value is copied; the type is read from the built result.
            manualChannelBuilder.contactMethodValue = channel.getContactMethodValue();
            ManualChannel manualChannel = manualChannelBuilder.build(context);
            // Type 0: the value was not recognized as any contact method.
            if (manualChannel.contactMethodType == 0) {
                // Type 2 offers a choice to keep the value; type 1 is deselected and must be
                // edited.
                if (channel.getContactMethodType() == 2) {
                    // Ask the user if they meant to leave it as-is or edit the number.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                    dialogBuilder.setTitle(R.string.peoplekit_is_number_right_title);
                    dialogBuilder.setMessage(context.getString(R.string.peoplekit_is_number_right_text,
                            channel.getContactMethodValue()));
                    // Use anyway only logs the click, so the channel stays selected as it was.
                    dialogBuilder.setNegativeButton(
                            R.string.peoplekit_is_number_right_use_anyway_button,
                            new UseAnywayClickListener(logger, parentVisualElement));
                    // Edit deselects the channel and opens the edit dialog.
                    dialogBuilder.setPositiveButton(
                            R.string.peoplekit_is_number_right_edit_button,
                            new EditNumberClickListener(
                                    logger, parentVisualElement, selectionModel, channel, context));
                    // Dismissing without a button removes the channel, unlike Use anyway.
                    dialogBuilder.setOnCancelListener(new DeselectOnCancelListener(
                            selectionModel, channel));

                    // show() returns at once, so the log below runs before the user answers.
                    dialogBuilder.show();
                    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
                    visualElementPath.add(
                            new SendKitVisualElement(
                                    SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG));
                    visualElementPath.add(parentVisualElement);
                    logger.recordVisualElement(-1, visualElementPath);
                } else {
                    // Let the user edit the value to be valid.
                    selectionModel.deselectChannel(channel);
                    // The channel is already deselected, so cancelling this dialog leaves it
                    // removed.
                    ContactCorrectionImpl.showEditChannelDialog(
                            logger,
                            parentVisualElement,
                            channel.getContactMethodValue(),
                            /* forceEdit= */ false,
                            new SelectionModelChannelListener(selectionModel),
                            context);
                }
            } else {
                // ManualChannel recognized the value as another contact method type; select it instead.
                if (channel.getContactMethodType() != manualChannel.contactMethodType) {
                    // Deselect before selecting the rebuilt channel, so it replaces the original
                    // instead of adding to it.
                    selectionModel.deselectChannel(channel);
                    selectionModel.selectChannel(manualChannel);
                }
            }
        }
    }
}
