/*
 * Hides the soft keyboard from the scrolled list's window whenever the list leaves the idle state.
 * The per-frame onScroll callback does nothing.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

// Hides the soft keyboard once the list starts scrolling.
final class HideKeyboardOnScrollListener implements AbsListView.OnScrollListener {
    final Context context;

    HideKeyboardOnScrollListener(Context context) {
        this.context = context;
    }

    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Any state other than 0 (AbsListView.SCROLL_STATE_IDLE), such as touch scrolling or
        // flinging, hides the keyboard, and this repeats on each such state change.
        if (scrollState != 0) {
            ((InputMethodManager) this.context.getSystemService("input_method")).hideSoftInputFromWindow(absListView.getWindowToken(), 0);
        }
    }
}
