package com.google.android.libraries.onegoogle.account.particle;

import android.text.TextUtils;
import android.view.View;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;

/**
 * Stand-in for the OneGoogle library's account particle setter: shows an account on the disc and
 * the two text lines of the views it is given (the display name, else the account name, above the
 * account name).
 */
public final class AccountParticleSetter<T> {
  private final AccountParticleViewsRetriever<T> views;
  private final AccountConverter<T> accountConverter;

  public AccountParticleSetter(
      AccountParticleViewsRetriever<T> views,
      AccountConverter<T> accountConverter,
      AvatarImageLoader<T> avatarImageLoader) {
    this.views = views;
    this.accountConverter = accountConverter;
    if (!views.getAccountDiscView().isInitialized()) {
      views.getAccountDiscView().initialize(avatarImageLoader, accountConverter);
    }
  }

  public void setAccount(T account) {
    views.getAccountDiscView().setAccount(account);
    String displayName = accountConverter.getDisplayName(account);
    String accountName = accountConverter.getAccountName(account);
    boolean hasDistinctName = !TextUtils.isEmpty(displayName) && !displayName.equals(accountName);
    views.getPrimaryTextView().setText(hasDistinctName ? displayName : accountName);
    views.getSecondaryTextView().setText(accountName);
    views.getSecondaryTextView().setVisibility(hasDistinctName ? View.VISIBLE : View.GONE);
  }
}
