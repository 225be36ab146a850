package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.onegoogle.account.particle.AccountParticleSetter;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AutoValue_AccountManagementSpec;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.HasSelectedAccountContentView;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.common.base.Optional;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter$AccountSelectedListener;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/**
 * Stand-in for the OneGoogle library's account menu shown in a bottom drawer: the selected
 * account's header over the menu body, with the app's own content (its navigation view) at the
 * body's end. The account list is the account menu's own list of the device's other accounts.
 */
public final class BottomDrawerEmbeddedAccountMenu<T> extends BaseAccountMenuView<T> {
  private View contentView;
  private boolean inFullScreenMode;

  public BottomDrawerEmbeddedAccountMenu(Context context) {
    super(context);
  }

  @Override
  public void initialize(
      AccountMenuManager<T> accountMenuManager,
      AccountListItemViewHolderSetter$AccountSelectedListener<T> accountSelectedListener) {
    selectedAccountHeader.accountMenuManager = accountMenuManager;
    selectedAccountHeader.accountParticleSetter =
        new AccountParticleSetter<>(
            selectedAccountHeader,
            accountMenuManager.accountConverter(),
            accountMenuManager.avatarImageLoader());
    accountMenuBody.accountsModel = accountMenuManager.accountsModel();
    accountMenuBody.myAccountView.accountMenuManager = accountMenuManager;
    // The device's other accounts: picking one makes it the selected account.
    AccountsAdapter accounts =
        new AccountsAdapter(
            new AutoValue_AccountManagementSpec(
                accountMenuManager.accountsModel(),
                accountMenuManager.accountConverter(),
                accountMenuManager.avatarImageLoader(),
                accountMenuManager.oneGoogleEventLogger(),
                Optional.absent()),
            account -> {
              accountMenuManager.accountsModel().setSelectedAccountOneGoogleUiInteraction((T) account);
              accountSelectedListener.onAccountSelected((T) account);
            },
            NO_CLICK_RUNNABLES,
            getLoggingContext(),
            accountMenuManager.visualElements(),
            0,
            AdditionalAccountInformation.NONE);
    HasSelectedAccountContentView.setupRecyclerView(accountMenuBody.accountListView, accounts);
  }

  private static final ClickRunnables NO_CLICK_RUNNABLES =
      new ClickRunnables() {
        @Override
        public Runnable postClickRunnable() {
          return () -> {};
        }

        @Override
        public Runnable preventAdditionalClicksRunnable() {
          return () -> {};
        }
      };

  public void setContentView(View view) {
    removeContentView();
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    contentView = view;
    accountMenuBody.addView(view);
  }

  public void removeContentView() {
    if (contentView != null) {
      accountMenuBody.removeView(contentView);
      contentView = null;
    }
  }

  @Override
  protected OnegoogleMobileEvent$OneGoogleMobileEvent getLoggingContext() {
    return OnegoogleMobileEvent$OneGoogleMobileEvent.DEFAULT_INSTANCE;
  }

  @Override
  public void setInFullScreenMode(boolean inFullScreenMode) {
    this.inFullScreenMode = inFullScreenMode;
  }

  @Override
  public void transitionToFullScreen(float fraction) {
    selectedAccountHeader.setElevation(inFullScreenMode ? getMinScrollForElevation() * fraction : 0);
  }
}
