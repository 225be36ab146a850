/*
 * Handles dismissal of the edition picker's actionable info card. It records the dismissal in the
 * current account's preferences under a key derived from the card, tells the bottom sheet listener
 * the sheet was dismissed, and may recreate the activity. The fragment, card info and listener are
 * captured at construction and read only when onActionCardDismissed runs.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ContentEditionPickerCardInfo;

public final class HomeFragment$$ExternalSyntheticLambda4 {
    public final HomeFragment f$0;
    public final DotsShared$ContentEditionPickerCardInfo f$1;
    public final HomeFragment$BottomSheetListener f$2;

    public HomeFragment$$ExternalSyntheticLambda4(HomeFragment homeFragment, DotsShared$ContentEditionPickerCardInfo contentEditionPickerCardInfo, HomeFragment$BottomSheetListener bottomSheetListener) {
        this.f$0 = homeFragment;
        this.f$1 = contentEditionPickerCardInfo;
        this.f$2 = bottomSheetListener;
    }

    public final void onActionCardDismissed(boolean recreateActivity) {
        // A missing card falls back to the default instance, so a preference key can still be
        // derived instead of handing null to actionInfoCardPrefKey.
        DotsShared$ActionableInfoCard editionPickerInfoCard_ = this.f$1.editionPickerInfoCard_;
        if (editionPickerInfoCard_ == null) {
            editionPickerInfoCard_ = DotsShared$ActionableInfoCard.DEFAULT_INSTANCE;
        }
        HomeFragment$BottomSheetListener bottomSheetListener = this.f$2;
        HomeFragment homeFragment = this.f$0;
        String actionInfoCardPrefKey = ActionableInfoCardHelper.actionInfoCardPrefKey(editionPickerInfoCard_);
        // Written through forCurrentAccount() and keyed by the card's preference key.
        NSInject.get(Preferences.class).forCurrentAccount().setActionInfoCardHasBeenDismissed$ar$ds(actionInfoCardPrefKey, true);
        // The listener is told the sheet was dismissed before any recreation, whether or not
        // recreation follows.
        bottomSheetListener.onBottomSheetDismissed(true);
        // Recreation needs both the experimental check to pass and the caller to ask for it
        // through recreateActivity.
        if (homeFragment.experimentalFeatureUtils.isC3poEnabled() && recreateActivity) {
            homeFragment.getNSActivity().recreate();
        }
    }
}
