package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** Runs after a separator was typed or pasted: the entries before it become chips. */
final class AutocompleteBarController$4$1 implements Runnable {
    final AutocompleteBarController$4 this$1;

    public AutocompleteBarController$4$1(AutocompleteBarController$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void run() {
        this$1.this$0.chipifyText();
    }
}
