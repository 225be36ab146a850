package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.View;

/** When the bar's width changes, the edit text's width is worked out again. */
final class AutocompleteBarController$10 implements View.OnLayoutChangeListener {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$10(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            this$0.updateEditTextWidth();
        }
    }
}
