/*
 * Makes the SendKitView's chips bar visible, then posts a second step that wires the bar into the
 * contact list. That step sizes a spacer and top padding from the bar's height, hooks
 * height-change updates, hands over the action bar and ghost loading view, and replays the queued
 * chips. Splitting the work into two steps lets the bar be measured after it becomes visible,
 * before its height is read.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

// Shows the chips bar, then attaches it to the contact list on the next pass.
final class ShowChipsBarRunnable implements Runnable {
    final SendKitView sendKitView;

    ShowChipsBarRunnable(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    public final void run() {
        SendKitView sendKitView = this.sendKitView;
        sendKitView.chipsBar.setVisibility(View.VISIBLE);
        sendKitView.post(new Runnable() {
            public final void run() {
                SendKitView sendKitView = ShowChipsBarRunnable.this.sendKitView;
                ContactListView contactListView = sendKitView.listView;
                AutocompleteView autocompleteView = sendKitView.chipsBar;
                contactListView.autocompleteView = autocompleteView;
                // The spacer covers the part of the bar above its minimum height: a 200 px bar
                // with an 80 px minimum gives a 120 px spacer and 80 px of top padding.
                contactListView.autocompleteViewSpacer.getLayoutParams().height = autocompleteView.getHeight() - contactListView.minAutocompleteViewHeight;
                contactListView.autocompleteViewSpacer.requestLayout();
                contactListView.setPadding(0, contactListView.minAutocompleteViewHeight, 0, 0);
                autocompleteView.getContainerView().addHeightChangedListenerAndUpdate(new ContactListHeightChangedListener(contactListView, autocompleteView));
                View view = sendKitView.actionBar;
                if (view != null) {
                    sendKitView.listView.actionBar = view;
                }
                // The ghost loading view is padded by the bar's full height, not by the minimum
                // used for the list's own padding.
                ContactListView contactListView2 = sendKitView.listView;
                (contactListView2.ghostLoadingView = sendKitView.ghostListView).setPadding(0, contactListView2.autocompleteView.getHeight(), 0, 0);
                // Existing chips are cleared before the queued entries are appended, so the bar
                // ends up holding only those entries. The listener is set to listen only after the
                // appends, and the queue is emptied last.
                sendKitView.chipsBar.clearChips();
                for (AutocompleteEntry autocompleteEntry : sendKitView.chipsToAdd) {
                    sendKitView.chipsBar.appendAutocompleteEntry(autocompleteEntry);
                }
                sendKitView.onSelectionChangedListener$ar$class_merging.listening = true;
                sendKitView.chipsToAdd.clear();
            }
        });
    }
}
