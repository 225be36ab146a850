/*
 * Lets image code that only knows AccountIdentifiers reuse the manager's avatar loader, by
 * translating each identifier into the manager's account object first.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager;

import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

public final class AvatarImageLoaderConverter implements AvatarImageLoader {
  private final AccountMenuManager accountMenuManager;

  public AvatarImageLoaderConverter(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
  }

  @Override
  public final void load(Object obj, ImageView imageView) {
    Object account;
    AccountIdentifier accountIdentifier = (AccountIdentifier) obj;
    // A null identifier is still forwarded to the delegate as null, so the delegate decides what
    // to show for no account.
    if (accountIdentifier == null) {
      this.accountMenuManager.avatarImageLoader().load(null, imageView);
      return;
    }
    AccountMenuManager accountMenuManager =
        this.accountMenuManager;
    account = AccountMenuManagerHelper.tryFindAccountInModel$ar$ds(accountMenuManager, accountIdentifier);
    // If the identifier is not found in the model, nothing is loaded and the ImageView is left as
    // it was.
    if (account == null) {
      return;
    }
    accountMenuManager.avatarImageLoader().load(account, imageView);
  }
}
