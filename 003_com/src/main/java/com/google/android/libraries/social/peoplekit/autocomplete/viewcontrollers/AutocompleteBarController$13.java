package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.view.View;

/** Keeps the newest chip and the edit text in view: scrolls the chips to the bottom. */
final class AutocompleteBarController$13 implements Runnable {
    final AutocompleteBarController this$0;

    public AutocompleteBarController$13(AutocompleteBarController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void run() {
        MaxHeightScrollView scrollView = this$0.maxHeightScrollView;
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
