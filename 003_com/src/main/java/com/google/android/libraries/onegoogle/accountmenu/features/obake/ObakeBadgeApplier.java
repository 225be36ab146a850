package com.google.android.libraries.onegoogle.accountmenu.features.obake;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.features.ObakeFeature;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;

/**
 * Keeps the "change profile picture" badge on the selected account's disc while the disc is
 * attached: the disc shows the badge for an account whose profile the feature can change.
 */
public final class ObakeBadgeApplier {
  public final AccountsModel accountsModel;
  public final OneGoogleVisualElements visualElements;
  public final ObakeFeature obakeFeature;
  public final AccountParticleDisc disc;
  public final int discSize;
  public final ClickRunnables clickRunnables;
  public final AccountConverter accountConverter;
  public final Optional onBadgeClicked;
  final AvailableAccountsModelObserver modelObserver =
      new AvailableAccountsModelObserver() {
        @Override
        public void onSelectedAccountChanged(Object selectedAccount) {
          applyWhenAttached();
        }
      };

  public ObakeBadgeApplier(AccountsModel accountsModel, OneGoogleVisualElements visualElements,
      ObakeFeature obakeFeature, AccountParticleDisc disc, int discSize, ClickRunnables clickRunnables,
      AccountConverter accountConverter, Optional onBadgeClicked) {
    this.accountsModel = accountsModel;
    this.visualElements = visualElements;
    this.obakeFeature = obakeFeature;
    this.disc = disc;
    this.discSize = discSize;
    this.clickRunnables = clickRunnables;
    this.accountConverter = accountConverter;
    this.onBadgeClicked = onBadgeClicked;
  }

  /** Shows the badge (the disc's decorations) for the account the disc shows. */
  public void applyWhenAttached() {
    if (disc.isAttachedToWindow()) {
      disc.setAllowBadges(obakeFeature.isAccountSupportObake$ar$ds());
    }
  }
}
