package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;

/** Told by the bar's edit text when text is pasted into it: pasted entries become chips. */
public final class AutocompleteBarController$6 {
    final AutocompleteBarController this$0;
    final PeopleKitLogger val$peopleKitLogger;

    public AutocompleteBarController$6(AutocompleteBarController controller, PeopleKitLogger peopleKitLogger) {
        this.this$0 = controller;
        this.val$peopleKitLogger = peopleKitLogger;
    }

    public final void onPaste() {
        // Logged as text input into the bar, as typing is.
        val$peopleKitLogger.recordVisualElement(16, this$0.visualElementPath);
        this$0.chipifyText();
    }
}
