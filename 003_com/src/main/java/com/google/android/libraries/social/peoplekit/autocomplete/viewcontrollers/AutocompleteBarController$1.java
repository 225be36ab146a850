package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** Told by the suggestion list when the user picks the typed entry itself: it becomes chips. */
public final class AutocompleteBarController$1 {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$1(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    public final void onManualChannelSelected() {
        this$0.chipifyText();
    }
}
