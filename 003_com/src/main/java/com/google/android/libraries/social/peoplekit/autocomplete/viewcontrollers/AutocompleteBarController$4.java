/*
 * Watches the recipient edit text of its enclosing controller. Each change that alters the text
 * may schedule separator handling, and it forwards the query to the autocomplete list, logs typing
 * and deletion through the shared logger and starts the selection stopwatch. afterTextChanged then
 * clears the last chip's pending deletion when text is present and resizes the field.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.collect.Iterables;
import com.google.logs.social.config.SendKitConstants;

final class AutocompleteBarController$4 implements TextWatcher {
    /**
     * Snapshot taken in beforeTextChanged; while it is null, every change is processed.
     */
    private String textBeforeChange;
    final AutocompleteBarController this$0;
    final PeopleKitLogger val$peopleKitLogger;

    public AutocompleteBarController$4(AutocompleteBarController autocompleteBarController, PeopleKitLogger peopleKitLogger) {
        this.this$0 = autocompleteBarController;
        this.val$peopleKitLogger = peopleKitLogger;
    }

    public final void afterTextChanged(Editable editable) {
        // Any text in the field takes the last chip out of pending deletion; an empty field leaves
        // whatever state the delete key set on it.
        if (!TextUtils.isEmpty(editable) && !this$0.chipControllers.isEmpty()) {
            ((ChipController) Iterables.getLast(this$0.chipControllers)).setChipToPendingForDeletion(false);
        }
        this$0.updateEditTextWidth();
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.textBeforeChange = charSequence.toString();
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean separatorEntered;
        String previousText = this.textBeforeChange;
        // Changes that leave the text equal to the snapshot trigger none of the side effects
        // below.
        if (previousText == null || !previousText.contentEquals(charSequence)) {
            // A typed or pasted ',', ':' or ';' is treated as a separator between recipients.
            if ((count <= before || (charSequence.charAt(start) != ',' && charSequence.charAt(start) != ':' && charSequence.charAt(start) != ';')) && (count - before <= 1 || (!AutocompleteBarController.containsChar(charSequence, ',', start, count) && !AutocompleteBarController.containsChar(charSequence, ':', start, count) && !AutocompleteBarController.containsChar(charSequence, ';', start, count)))) {
                separatorEntered = false;
            } else {
                separatorEntered = true;
            }
            // The flag is true when the text grew and its first new character is a separator, or
            // when more than one character was added and containsChar finds one. Typing ',' after
            // "ab" (start 2, before 0, count 1) sets it, and a deletion never does.
            if (separatorEntered) {
                // Posted so the handling runs after the current text-change callbacks return.
                this$0.editText.post(new AutocompleteBarController$4$1(this));
            }
            if (this$0.editText.hasFocus()) {
                AutocompleteBarController autocompleteBarController = this$0;
                autocompleteBarController.autocompleteListViewController.onQueryChanged(charSequence, autocompleteBarController.editText);
            }
            if (TextUtils.isEmpty(charSequence)) {
                AutocompleteBarController._$$Nest$msetSearchContainerVisibility$ar$ds(this$0);
            }
            // Matches only the first input into an empty bar with no chips: start 0, nothing
            // replaced, something inserted.
            if (this$0.chipControllers.isEmpty() && start == 0 && before == 0 && count > 0) {
                this.val$peopleKitLogger.recordVisualElement(16, this$0.visualElementPath);
            }
            // A net removal, such as one backspace (before 1, count 0), is logged as a keyboard
            // delete under the bar's path, but only while userTextChange is true.
            if (this$0.userTextChange && before > count) {
                PeopleKitLogger peopleKitLogger = this.val$peopleKitLogger;
                SendKitVisualElement deleteButtonElement = new SendKitVisualElement(SendKitConstants.KEYBOARD_DELETE_BUTTON);
                PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
                peopleKitVisualElementPath.add$ar$ds$7230fb8_0(deleteButtonElement);
                peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(this$0.visualElementPath);
                peopleKitLogger.recordVisualElement(16, peopleKitVisualElementPath);
            }
            Stopwatch stopwatch = this.val$peopleKitLogger.getStopwatch("TimeToAutocompleteSelection");
            // The stopwatch is reset and started only when it is idle and the text is non-empty,
            // so later keystrokes don't restart a running measurement.
            if (!stopwatch.isRunning && charSequence.length() > 0) {
                stopwatch.reset$ar$ds$6379e05b_0();
                stopwatch.start$ar$ds$72e4328b_0();
            }
            // Set back to true after every processed change, so a false value lasts for one change
            // at most.
            this$0.userTextChange = true;
        }
    }
}
