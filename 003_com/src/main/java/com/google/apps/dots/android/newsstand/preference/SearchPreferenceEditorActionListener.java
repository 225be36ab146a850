/*
 * Hides the soft keyboard when the search key is pressed while typing in a SearchPreference. It
 * reaches the input method service through the preference's context.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class SearchPreferenceEditorActionListener implements TextView.OnEditorActionListener {

    final SearchPreference searchPreference;

    public SearchPreferenceEditorActionListener(SearchPreference searchPreference) {
        this.searchPreference = searchPreference;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // If the user presses search on the keyboard, hide keyboard.
            InputMethodManager in = (InputMethodManager) searchPreference.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // The window token of searchEditText selects the window that holds the search field,
            // and flag 0 adds no extra conditions to hiding.
            in.hideSoftInputFromWindow(searchPreference.searchEditText.getWindowToken(), 0);
        }
        // Returning true for every action, search or not, marks it as handled, so the editor's
        // default action handling does not run.
        return true;
    }
}
