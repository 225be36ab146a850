/*
 * Opens the interest picker bottom sheet from the card. Each click creates a new dialog fragment
 * on the card and fetches the activity-scoped LucidInterestPickerDialogViewModel. It then fills
 * that model from the card's bound Data: suggest item nodes, title, subtitle, done label,
 * analytics id and done callback. It also adds a copy of the card's selection and a
 * SuggestItemClickCallback for the card. The fragment is shown only after every field is set.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

public final class ShowInterestPickerClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final LucidInterestPickerCard card;
  private final Data data;

  public ShowInterestPickerClickListener(LucidInterestPickerCard card, Data data) {
    this.card = card;
    this.data = data;
  }

  @Override
  public final void onClickSafely(View view, Activity act) {
    FragmentActivity activity = (FragmentActivity) act;
    card.bottomSheetFragment = new LucidInterestPickerDialogFragment();
    // Scoped to the activity, the provider returns the same model instance across openings, so
    // values from an earlier opening are overwritten below rather than reset.
    card.viewModel = (LucidInterestPickerDialogViewModel) new ViewModelProvider(activity).get(LucidInterestPickerDialogViewModel.class);

    LucidInterestPickerDialogViewModel viewModel = card.viewModel;
    SuggestItemClickCallback itemClickCallback = new SuggestItemClickCallback(card);
    LucidInterestPickerDialogFragment$DonePressedCallback donePressedCallback = (LucidInterestPickerDialogFragment$DonePressedCallback) data.get(LucidInterestPickerCard.DK_DIALOG_DONE_CALLBACK);
    viewModel.suggestItemNodes = (ImmutableList) data.get(LucidInterestPickerCard.DK_SUGGEST_ITEM_NODES);
    viewModel.title = (String) data.get(LucidInterestPickerCard.DK_CARD_TITLE);
    viewModel.subtitle = (Spanned) data.get(LucidInterestPickerCard.DK_CARD_SUBTITLE);
    viewModel.doneButtonCta = (String) data.get(LucidInterestPickerCard.DK_DONE_CTA);
    viewModel.analyticsIdFollowedAction = (String) data.get(LucidInterestPickerCard.DK_ANALYTICS_ID_FOLLOWED_ACTION);
    // This is a copy, so toggles inside the dialog do not alter card.selectedItems directly.
    viewModel.selectedItems = Sets.newHashSet(card.selectedItems);
    viewModel.itemClickCallback = itemClickCallback;
    viewModel.donePressedCallback = donePressedCallback;

    card.bottomSheetFragment.show(activity.getSupportFragmentManager(), null);
  }
}
