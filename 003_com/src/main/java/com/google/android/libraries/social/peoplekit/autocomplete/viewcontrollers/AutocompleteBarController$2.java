package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** Told by the suggestion list when its suggestions changed: the typed query runs again. */
public final class AutocompleteBarController$2 {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$2(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    public final void reload() {
        AutocompleteBarController controller = this$0;
        if (controller.editText.hasFocus()) {
            controller.autocompleteListViewController.onQueryChanged(controller.editText.getText().toString(), controller.editText);
        }
    }
}
