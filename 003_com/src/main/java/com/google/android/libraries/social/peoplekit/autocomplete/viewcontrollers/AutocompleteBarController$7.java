/*
 * Reacts to focus changes of the recipient field. On gain, it shows the cursor and edit text and
 * refreshes the autocomplete list with the current text. On loss, it hides the cursor, calls the
 * search-container visibility helper and clears the last chip's pending deletion. In both cases
 * the optional bar listener is notified last.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.common.collect.Iterables;

final class AutocompleteBarController$7 implements View.OnFocusChangeListener {
    final AutocompleteBarController autocompleteBarController;
    final PeopleKitLogger val$peopleKitLogger;

    public AutocompleteBarController$7(AutocompleteBarController autocompleteBarController, PeopleKitLogger peopleKitLogger) {
        this.autocompleteBarController = autocompleteBarController;
        this.val$peopleKitLogger = peopleKitLogger;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            AutocompleteBarController autocompleteBarController = this.autocompleteBarController;
            // Visual element 4 is logged only when userTapTriggeredFocusOnEditText is already
            // true. When it is false, this focus gain goes unlogged and the flag is set, so later
            // gains are logged.
            if (autocompleteBarController.userTapTriggeredFocusOnEditText) {
                this.val$peopleKitLogger.recordVisualElement(4, autocompleteBarController.visualElementPath);
            } else {
                autocompleteBarController.userTapTriggeredFocusOnEditText = true;
            }
            this.autocompleteBarController.editText.setCursorVisible(true);
            this.autocompleteBarController.showEditText();
            AutocompleteBarController autocompleteBarController2 = this.autocompleteBarController;
            // Refreshing with the existing text makes the suggestions match what is already typed
            // when focus returns.
            autocompleteBarController2.autocompleteListViewController.onQueryChanged(autocompleteBarController2.editText.getText().toString(), this.autocompleteBarController.editText);
        } else {
            AutocompleteBarController._$$Nest$msetSearchContainerVisibility$ar$ds(this.autocompleteBarController);
            this.autocompleteBarController.editText.setCursorVisible(false);
            if (!this.autocompleteBarController.chipControllers.isEmpty()) {
                ((ChipController) Iterables.getLast(this.autocompleteBarController.chipControllers)).setChipToPendingForDeletion(false);
            }
        }
        // A null listener is allowed; the callback is then skipped.
        AutocompleteBarController$AutocompleteBarControllerListener autocompleteBarListener = this.autocompleteBarController.autocompleteBarListener;
        if (autocompleteBarListener != null) {
            autocompleteBarListener.onEditTextFocusChange(hasFocus);
        }
    }
}
