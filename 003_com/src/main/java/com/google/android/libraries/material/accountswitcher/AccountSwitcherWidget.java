package com.google.android.libraries.material.accountswitcher;

/** A view of the accounts that draws their avatars with the given image manager. */
public interface AccountSwitcherWidget<T> {
  AccountSwitcherWidget<T> setAvatarManager(AccountImageManager<T> avatarManager);
}
