/*
 * Handles the delete key in the recipient field once the field's text is empty. If the last chip
 * is not selected, it is marked pending for deletion and its content description is announced. If
 * it is selected, its channel is deselected in the shared selection model and a removal message is
 * announced instead. onKey always returns false, so the key event still reaches the edit text's
 * default handling.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChannelChip;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.common.base.Platform;
import com.google.common.collect.Iterables;

final class AutocompleteBarController$5 implements View.OnKeyListener {
    final AutocompleteBarController autocompleteBarController;
    final PeopleKitSelectionModel val$selectionModel;

    public AutocompleteBarController$5(AutocompleteBarController autocompleteBarController, PeopleKitSelectionModel peopleKitSelectionModel) {
        this.autocompleteBarController = autocompleteBarController;
        this.val$selectionModel = peopleKitSelectionModel;
    }

    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down of KEYCODE_DEL with at least one chip. Other keys and key-up fall through.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && !this.autocompleteBarController.chipControllers.isEmpty()) {
            // Only the last chip reacts to delete.
            ChipController chipController = (ChipController) Iterables.getLast(this.autocompleteBarController.chipControllers);
            ChannelChip channelChip = chipController.chip;
            // While text is present, delete edits the text and the chips are left alone.
            if (TextUtils.isEmpty(this.autocompleteBarController.editText.getText())) {
                if (!chipController.chip.isSelected()) {
                    chipController.setChipToPendingForDeletion(true);
                    this.autocompleteBarController.announceForAccessibility(channelChip.getContentDescription().toString());
                } else {
                    // Deselection goes through the selection model; the chip object is not changed
                    // directly here.
                    this.val$selectionModel.deselectChannel(channelChip.getSelectedChannel());
                    AutocompleteBarController autocompleteBarController = this.autocompleteBarController;
                    Channel selectedChannel = channelChip.getSelectedChannel();
                    // A chip with no selected channel is still passed to deselectChannel above but
                    // produces no announcement.
                    if (selectedChannel != null) {
                        String displayableName = selectedChannel.getDisplayableName(autocompleteBarController.context);
                        if (displayableName == null) {
                            displayableName = "";
                        } else {
                            displayableName = Platform.nullToEmpty(displayableName);
                        }
                        String displayableContactMethodValue = selectedChannel.getDisplayableContactMethodValue(autocompleteBarController.context);
                        // This keeps the same string from being announced twice. If the name
                        // equals the contact value, for example an address shown as its own name,
                        // the value is blanked; an empty name keeps the value.
                        if (!displayableName.isEmpty() && displayableName.equals(displayableContactMethodValue)) {
                            displayableContactMethodValue = "";
                        }
                        autocompleteBarController.announceForAccessibility(autocompleteBarController.context.getString(R.string.peoplekit_contact_removed_description, new Object[]{displayableName, displayableContactMethodValue}));
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the key is still delivered for normal
        // handling.
        return false;
    }
}
