package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** A chip's link back to its bar (the chip's popup reads the bar's selection and edit text). */
public final class AutocompleteBarController$12 {
    public final AutocompleteBarController this$0;

    public AutocompleteBarController$12(AutocompleteBarController controller) {
        this.this$0 = controller;
    }
}
