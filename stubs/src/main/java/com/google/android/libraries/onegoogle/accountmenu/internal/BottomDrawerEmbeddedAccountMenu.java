package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.onegoogle.account.particle.AccountParticleSetter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountListItemViewHolderSetter$AccountSelectedListener;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/**
 * Stand-in for the OneGoogle library's account menu shown in a bottom drawer: the selected
 * account's header over the menu body, with the app's own content (its navigation view) at the
 * body's end.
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
  }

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
