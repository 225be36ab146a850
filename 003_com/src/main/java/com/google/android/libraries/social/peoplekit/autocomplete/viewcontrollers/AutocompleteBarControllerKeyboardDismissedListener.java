package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** Links a keyboard-dismiss edit text to the bar whose edit text loses focus on Back. */
public final class AutocompleteBarControllerKeyboardDismissedListener {
    public final AutocompleteBarController controller;

    public AutocompleteBarControllerKeyboardDismissedListener(AutocompleteBarController controller) {
        this.controller = controller;
    }
}
