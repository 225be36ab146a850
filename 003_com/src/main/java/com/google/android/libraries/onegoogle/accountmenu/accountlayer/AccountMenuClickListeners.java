package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.content.Intent;
import android.provider.Settings;

/** What the account menu's account rows and chips open. */
public abstract class AccountMenuClickListeners<T> {
  public abstract AccountMenuClickListener<T> myAccountClickListener();

  public abstract AccountMenuClickListener<T> manageAccountsClickListener();

  public abstract AccountMenuClickListener<T> useAnotherAccountClickListener();

  /**
   * The device's own screens: its account settings for "my account" and "manage accounts", and
   * the screen that adds a Google account for "use another account".
   */
  public static <T> AccountMenuClickListeners<T> defaults() {
    AccountMenuClickListener<T> accountSettings =
        (view, account) ->
            view.getContext()
                .startActivity(new Intent(Settings.ACTION_SYNC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    AccountMenuClickListener<T> addAccount =
        (view, account) ->
            view.getContext()
                .startActivity(
                    new Intent(Settings.ACTION_ADD_ACCOUNT)
                        .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"})
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return new AutoValue_AccountMenuClickListeners<>(accountSettings, accountSettings, addAccount);
  }
}
