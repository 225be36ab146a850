/*
 * Shows a yellow alert badge on the account disc when the selected account's messages ask for one.
 * A single yellow decoration is built in the constructor and reused. The decoration is recomputed
 * for the current disc account on the main thread and published through decorationContentLiveData.
 * The account-state LiveData observer registered in the constructor and setAccountMessagesMap both
 * feed into this state. A critical alert being shown suppresses the badge.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.apps.magazines.R;
import com.google.android.gms.inappreach.AccountMessages;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_DecorationContent$Builder;
import com.google.android.libraries.onegoogle.account.disc.DecorationContent;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentSetter;
import com.google.android.libraries.onegoogle.accountmenu.decorations.CommonDecorationResources;
import com.google.android.libraries.onegoogle.accountmenu.features.inappreach.InAppReachHelper;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver$GoogleColors;
import com.google.android.libraries.onegoogle.common.ThreadHelper;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMessagesResponse;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountParticleDisc;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountParticleDisc$BadgeStatus;

/** An {@link DecorationContentSetter} that is able to render account messages as disc badges. */
public final class AccountMessagesDiscDecorationSetter extends DecorationContentSetter {

  /**
   * Starts empty, so before any map arrives no account has messages and no badge is shown.
   */
  private ImmutableMap accountMessagesMap = RegularImmutableMap.EMPTY;
  private final AccountConverter accountConverter;
  private final DecorationContent yellowAlertDecorationContent;
  /**
   * The account last passed to updateDecorationsForAccountImmediately, kept public so other code
   * can re-render for it.
   */
  public Object discAccount;
  public boolean isCriticalAlertShowing;

  public AccountMessagesDiscDecorationSetter(
      Context context, AccountConverter accountConverter, Supplier accountStateSupplier, LifecycleOwner lifecycleOwner, Optional colorsOptional) {
    this.accountConverter = accountConverter;
    AutoValue_DecorationContent$Builder builder = new AutoValue_DecorationContent$Builder();
    OneGoogleColorResolver colorResolver = OneGoogleColorResolver.create(context, colorsOptional);
    // The badge is filled in dark grey and dark yellow. The dark yellow is resolved through the
    // optional color overrides, so host themes can change it.
    Drawable badgeIcon =
        CommonDecorationResources.buildFilledBadgeIcon$ar$ds(context,
            context.getResources().getColor(R.color.google_grey900),
            colorResolver.resolveGoogleColor(OneGoogleColorResolver$GoogleColors.DARK_YELLOW));
    builder.badgeContent = Optional.of(new AutoValue_BadgeContent(badgeIcon, context.getString(R.string.og_important_account_alert_badge_a11y_label), 2));
    this.yellowAlertDecorationContent = builder.build();
    ((LiveData) accountStateSupplier.get()).observe(lifecycleOwner, new AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda0(this));
  }

  /**
   * Replaces the whole map instead of merging into it, then schedules a main-thread task built
   * with this setter so the change can reach the disc.
   */
  public final void setAccountMessagesMap(ImmutableMap newAccountMessagesMap) {
    this.accountMessagesMap = newAccountMessagesMap;
    ThreadHelper.runOnUiThread(new AccountMessagesDiscDecorationSetter$$ExternalSyntheticLambda1(this));
  }

  @Override
  protected final void updateDecorationsForAccountImmediately(Object account) {
    // Runs only on the main thread, which LiveData.setValue at the end of the method also
    // requires.
    ThreadUtil.ensureMainThread();
    this.discAccount = account;
    // Defaults to no decoration, so a null account, a missing message or a showing critical alert
    // all clear any badge.
    Optional decorationContentOptional = Absent.INSTANCE;
    if (account != null) {
      AccountMessages accountMessages = (AccountMessages) InAppReachHelper.retrieveNotificationForAccount(this.accountConverter, account, this.accountMessagesMap, AccountMessages.DEFAULT_INSTANCE);
      if (accountMessages != null && !this.isCriticalAlertShowing) {
        AccountMessagesResponse accountMessagesResponse = accountMessages.accountMessagesResponse_;
        if (accountMessagesResponse == null) {
          accountMessagesResponse = AccountMessagesResponse.DEFAULT_INSTANCE;
        }
        AccountParticleDisc accountParticleDisc = accountMessagesResponse.accountParticleDisc_;
        if (accountParticleDisc == null) {
          accountParticleDisc = AccountParticleDisc.DEFAULT_INSTANCE;
        }
        // A status of 0 is treated as 1. Only 3 produces the yellow badge. For example, 3 gives
        // the badge, while 0 becomes 1 and gives none.
        int badgeStatus = AccountParticleDisc$BadgeStatus.forNumber$ar$edu$7ef6ad92_0(accountParticleDisc.badgeStatus_);
        if (badgeStatus == 0) {
          badgeStatus = 1;
        }
        if (badgeStatus == 3) {
          decorationContentOptional = Optional.of(this.yellowAlertDecorationContent);
        }
      }
    }
    this.decorationContentLiveData.setValue(decorationContentOptional);
  }
}
