package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.KeyEvent;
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
        // 6 is IME_ACTION_DONE; a hardware enter arrives with action id 0 and a key event.
        if (actionId != 6 && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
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
