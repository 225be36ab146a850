/*
 * Inflates and sets up one account row for the account list: the row's padding is widened, its
 * account particle is configured and initialized, and an observer is built that redraws the row's
 * critical-alert container. The adapter sets lastAccount on each bind and adds or removes that
 * observer on the critical-alert LiveData as the holder is bound and recycled. The observer always
 * works on whichever account was bound last.
 */
package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.account.particle.ObservableAccountInformation;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.common.base.Optional;

/**
 * ViewHolder logic used for binding individual accounts to the account list item particle when we
 * have a {@link RecyclerView} listing accounts.
 */
public final class AccountListItemViewHolder extends RecyclerView$ViewHolder {

  /**
   * Found once inside the inflated row, and every bind and unbind by the adapter goes through it.
   */
  public final AccountParticle accountParticle;
  /**
   * Written on each bind and read by the alert observer; while it is still null, before the first
   * bind, alert updates are ignored.
   */
  public Object lastAccount;
  public final Optional observableAccountInformation;
  /**
   * One observer per holder, so the adapter can remove exactly this row's observer when the holder
   * is recycled.
   */
  public final Observer onHealthAlertsObserverForAccount;
  public final OneGoogleVisualElements visualElements;
  public final Optional deactivatedAccountsFeature;

  public AccountListItemViewHolder(
      ViewGroup parent,
      AccountConverter accountConverter,
      AvatarImageLoader avatarImageLoader,
      Optional deactivatedAccountsFeature,
      AdditionalAccountInformation accountInformation,
      int additionalHorizontalPadding,
      OneGoogleVisualElements visualElements,
      ClickRunnables clickRunnables) {
    // Passing the parent lets the layout params be resolved, while attachToRoot stays false
    // because RecyclerView attaches item views itself.
    super(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.account_list_item, parent, /* attachToRoot= */ false));

    // The same amount is added to both sides, e.g. an existing 16px start and end padding plus 8
    // gives 24px on each side.
    addHorizontalPaddingsForView(itemView, additionalHorizontalPadding, additionalHorizontalPadding);

    accountParticle = (AccountParticle) itemView.findViewById(R.id.account_list_item_particle);
    this.deactivatedAccountsFeature = deactivatedAccountsFeature;
    this.observableAccountInformation = accountInformation.observableAccountInformation;
    this.visualElements = visualElements;

    // Adds the avatar's start margin as extra start padding of the particle.
    addHorizontalPaddingsForView(
        accountParticle,
        accountParticle.getResources().getDimensionPixelSize(
            R.dimen.account_particle_avatar_margin_start), 
        0);

    accountParticle.getAccountDiscView().setAllowRings$ar$ds();
    accountParticle.enableBadges();

    accountParticle.initialize(
        accountConverter, avatarImageLoader, accountInformation);

    // Looked up once and captured by the observer, so every alert update reuses the same
    // container.
    ViewGroup criticalAlertContainer = (ViewGroup) itemView.findViewById(
        R.id.account_list_item_critical_alert_container);

    // The emitted metadata is not used; instead the alert view is rebuilt from the feature for
    // lastAccount.
    this.onHealthAlertsObserverForAccount = criticalAlertMetadata -> {
      if (lastAccount != null && observableAccountInformation.isPresent() && ((ObservableAccountInformation) observableAccountInformation.get()).criticalAlertFeature.isPresent()) {
        ((ObservableAccountInformation) observableAccountInformation.get()).criticalAlertFeature.get().updateCriticalAlertViewForAccount$ar$class_merging(itemView.getContext(), lastAccount, criticalAlertContainer, clickRunnables, itemView, visualElements, false, accountInformation.accountCapabilitiesRetriever$ar$class_merging);
      }
    };
  }

  /**
   * Adds to the current padding rather than replacing it, so calls accumulate; relative padding
   * makes start and end follow the layout direction.
   */
  private static void addHorizontalPaddingsForView(
      View view, int paddingStart, int paddingEnd) {
    view.setPaddingRelative(
        paddingStart + view.getPaddingStart(),
        view.getPaddingTop(),
        paddingEnd + view.getPaddingEnd(),
        view.getPaddingBottom());
  }
}
