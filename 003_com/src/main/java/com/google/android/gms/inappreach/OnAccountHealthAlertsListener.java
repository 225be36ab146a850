package com.google.android.gms.inappreach;

import java.util.Map;

/** Hears the account health alerts of all accounts, by account id, whenever they change. */
public interface OnAccountHealthAlertsListener {
  void onAccountHealthAlerts(Map<String, AccountHealthAlerts> map);
}
