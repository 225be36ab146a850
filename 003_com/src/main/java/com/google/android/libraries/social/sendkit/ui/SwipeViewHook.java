/*
 * Lets a vertical swipe controller drive the contact list's autocomplete-bar translation, with the
 * controller's Y being the negated translation. It intercepts touches only while the view is
 * maximized and sets no lower bound on Y.
 */
package com.google.android.libraries.social.sendkit.ui;

// Defines how VerticalTouchSwipeController interacts with this view.
final class SwipeViewHook implements VerticalTouchSwipeController.ViewHook {
    final SendKitView sendKitView;

    SwipeViewHook(SendKitView sendKitView) {
        this.sendKitView = sendKitView;
    }

    public final int getVerticalY() {
        return (int) (-this.sendKitView.listView.autocompleteViewTranslationY);
    }

    public final void updateVerticalY(int y) {
        ContactListView contactListView = this.sendKitView.listView;
        float f = (float) (-y);
        if (contactListView.autocompleteView != null) {
            // The bar itself moves when the first contact isn't fully visible or when f is at or
            // above the current translation: translation -40 and y 30 give f = -30, so the bar
            // moves. Otherwise, while f stays within the bar's height above its minimum (-120 for
            // a 200 px bar with an 80 px minimum), setSelectionFromTop scrolls the list to put
            // item 0 f pixels from the top.
            if (!contactListView.isFirstContactFullyVisible() || f >= contactListView.autocompleteViewTranslationY) {
                contactListView.setAutocompleteViewTranslationY(f);
                contactListView.updateAutocompleteViewBottomShadow();
                return;
            } else if (f >= -(contactListView.autocompleteView.getHeight() - contactListView.minAutocompleteViewHeight)) {
                contactListView.setSelectionFromTop(0, (int) f);
            }
        }
    }

    public final void onActionDown() {
    }

    public final void onActionUp() {
    }

    public final void onComputeScroll(int i) {
    }

    public final int getMinVerticalY() {
        return Integer.MIN_VALUE;
    }

    public final boolean dontIntercept() {
        return !this.sendKitView.isMaximized;
    }
}
