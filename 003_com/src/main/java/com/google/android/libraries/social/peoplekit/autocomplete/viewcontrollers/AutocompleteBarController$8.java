package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.View;

/** A tap on the chip group's free space focuses the edit text. */
final class AutocompleteBarController$8 implements View.OnClickListener {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$8(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void onClick(View view) {
        this$0.requestFocusForChipsBar(true);
    }
}
