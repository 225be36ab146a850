package com.google.android.gms.inappreach;

import java.util.Map;

/** Hears the account messages of all accounts, by account id, whenever they change. */
public interface OnAccountMessagesListener {
  void onAccountsMessages(Map<String, AccountMessages> map);
}
