/*
 * Reacts to a height change of the autocomplete container by recomputing how much of the
 * autocomplete view stays pinned above the contact list. It then resizes the list's spacer header
 * and top padding to match, and moves the autocomplete view by the container's translation delta.
 * It reads and writes the ContactListView's public fields directly, so it relies on the spacer
 * header and minimum height that the list sets up in its constructor.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteContainer;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin;

final class ContactListHeightChangedListener
    implements AutocompleteContainer.HeightChangedListener {

  private final ContactListView contactListView;
  private final AutocompleteView autocompleteView;

  @Override
  public final void heightChanged(int oldTranslationY, int newTranslationY) {
    ContactListView listView = contactListView;
    AutocompleteView autocompleteView = this.autocompleteView;
    int oldPosition = listView.getFirstVisiblePosition();
    // Stays at Integer.MAX_VALUE unless the spacer row is on screen, so the clamp against
    // -dragging further down has no effect once the list has scrolled past its top.
    int dragging = Integer.MAX_VALUE;
    if (oldPosition == 0 && listView.getChildCount() > 0) {
      int oldTop = listView.getChildAt(0).getTop();
      // How far the spacer's top has moved past the pinned strip; for example, a minimum of 56 and
      // a spacer top of -20 give 76.
      dragging = listView.minAutocompleteViewHeight - oldTop;
      // Puts the row after the spacer at its current on-screen place, measured from the old spacer
      // height, so the rows do not jump when the spacer is resized below.
      listView.setSelectionFromTop(1, listView.autocompleteViewSpacer.getLayoutParams().height - dragging);
    }
    Resources resources = listView.getResources();
    int minScrollHeight;
    // When the names text is visible, a taller minimum scroll height is used; both variants add
    // the bottom border height.
    if (listView.autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_see_names)
            .getVisibility()
        == View.VISIBLE) {
      minScrollHeight =
          resources.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_scroll_height_with_names_text)
              + resources.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_bottom_border_height);
    } else {
      minScrollHeight =
          resources.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_scroll_height)
              + resources.getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_bottom_border_height);
    }
    WhatAboutMixin mixin = listView.whatAboutMixin;
    if (mixin != null && mixin.getWhatAboutVisibility() == View.VISIBLE) {
      minScrollHeight += listView.whatAboutMixin.getWhatAboutContainerHeight();
    }

    // Capped at the full autocomplete height, so the spacer height below never goes negative; a
    // minimum of 120 with a view height of 100 gives 100 and a spacer height of 0.
    listView.minAutocompleteViewHeight = Math.min(minScrollHeight, listView.autocompleteView.getHeight());
    listView.autocompleteViewSpacer.getLayoutParams().height =
        autocompleteView.getHeight() - listView.minAutocompleteViewHeight;
    listView.autocompleteViewSpacer.requestLayout();
    listView.setPadding(0, listView.minAutocompleteViewHeight, 0, 0);
    ViewGroup ghostLoadingView = listView.ghostLoadingView;
    if (ghostLoadingView != null) {
      ghostLoadingView.setPadding(0, autocompleteView.getHeight(), 0, 0);
    }
    float newAutocompleteViewTranslationY =
        autocompleteView.getTranslationY() + newTranslationY - oldTranslationY;
    // Keeps the autocomplete view from sliding further up than the spacer has scrolled.
    if (newAutocompleteViewTranslationY < -dragging) {
      newAutocompleteViewTranslationY = -dragging;
    }
    listView.setAutocompleteViewTranslationY(newAutocompleteViewTranslationY);
    // resetScroll is a one-shot flag that is cleared at once. The scroll is posted so that it runs
    // after the layout requested above.
    if (listView.resetScroll && listView.getChildCount() > 0) {
      listView.post(
          new Runnable() {
            @Override
            public final void run() {
              listView.setSelectionFromTop(0, listView.minAutocompleteViewHeight - listView.getChildAt(0).getTop());
            }
          });
      listView.resetScroll = false;
    }
  }

  ContactListHeightChangedListener(
      ContactListView contactListView, AutocompleteView autocompleteView) {
    this.contactListView = contactListView;
    this.autocompleteView = autocompleteView;
  }
}
