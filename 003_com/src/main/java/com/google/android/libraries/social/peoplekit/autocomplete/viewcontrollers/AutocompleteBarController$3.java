package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's done key: typed entries with separators become chips, otherwise the first
 * suggestion is picked.
 */
final class AutocompleteBarController$3 implements TextView.OnEditorActionListener {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$3(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // A hardware enter arrives with action id 0 and a key event.
        if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (!this$0.chipifyText()) {
            this$0.autocompleteListViewController.didSelectOnKeyboardDone$ar$ds();
        }
        return true;
    }
}
