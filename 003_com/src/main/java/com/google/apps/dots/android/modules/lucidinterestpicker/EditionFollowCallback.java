/*
 * Finishes a follow or unfollow tap on an interest picker chip once the tapped item's edition
 * summary has loaded. A null summary means nothing was found. In that case the tap is rolled back
 * on the card, its view model and any open bottom sheet, and a failure snackbar is shown.
 * Otherwise isFollowing picks the direction: true means the item was followed and is now
 * unfollowed, false means it is now followed. Both directions run without the usual following
 * snackbar.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.accounts.Account;
import android.app.Activity;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

final class EditionFollowCallback extends NullingCallback<EditionSummary> {
  private final DotsShared$SuggestItem suggestItem;
  private final boolean isFollowing;
  private final Activity activity;
  private final LucidInterestPickerCard card;

  public EditionFollowCallback(LucidInterestPickerCard card, DotsShared$SuggestItem suggestItem, boolean isFollowing, Activity activity) {
    this.suggestItem = suggestItem;
    this.isFollowing = isFollowing;
    this.activity = activity;
    this.card = card;
  }

  @Override
  public final void onSuccess(EditionSummary editionSummary) {
    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
    if (editionSummary == null) {
      // The edition could not be loaded: roll back the tapped selection.
      card.recentlyTappedItems.remove(suggestItem);
      // Rebuilds the selection from the card's bound data now that the tapped item is no longer
      // pending, then redraws the card's chips to match.
      card.updateSelectedItems(card.getData());
      card.updateChipGroupViewSelections();
      card.updateViewModelWithItemClick(suggestItem, isFollowing);
      LucidInterestPickerDialogFragment bottomSheetFragment = card.bottomSheetFragment;
      // The bottom sheet is set only once the picker dialog has been opened. Each of its chips is
      // resynced against the dialog view model's selection, so the reverted item shows its
      // restored state there too.
      if (bottomSheetFragment != null) {
        for (int n = 0; n < bottomSheetFragment.chips.getChildCount(); n++) {
          LucidInterestPickerSuggestItem item = (LucidInterestPickerSuggestItem) bottomSheetFragment.chips.getChildAt(n);
          item.updateSelectedStatus(bottomSheetFragment.topicsDialogViewModel.selectedItems.contains(item.suggestItem));
        }
      }
      followingUtil.showFollowActionFailedSnackbar((NSActivity) activity);
      return;
    }

    // Both branches act for the global current account, looked up at callback time.
    Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
    if (isFollowing) {
      FollowingOptions$Builder builder = FollowingOptions.builder();
      builder.setAccount$ar$ds$d4f51d7c_0(account);
      ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
      builder.setLibrarySnapshot$ar$ds(followingUtil.getLibrarySnapshot());
      // The unfollow path turns off the undo button. The follow path below instead turns off the
      // Read Now button.
      builder.setAddUndoButtonOnSnackbar$ar$ds(false);
      builder.setShowFollowingSnackbar$ar$ds(false);
      followingUtil.unfollow(builder.build(), (NSActivity) activity);
    } else {
      FollowingOptions$Builder builder = FollowingOptions.builder();
      builder.setAccount$ar$ds$d4f51d7c_0(account);
      ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
      builder.setLibrarySnapshot$ar$ds(followingUtil.getLibrarySnapshot());
      builder.setShowFollowingSnackbar$ar$ds(false);
      builder.setAddReadNowButtonOnSnackbar$ar$ds(false);
      followingUtil.follow(builder.build(), (NSActivity) activity);
    }
  }
}
