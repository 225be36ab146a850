package com.google.android.libraries.onegoogle.accountmenu.config;

/** Configuration only some apps may change. */
public abstract class RestrictedConfiguration {
  public abstract boolean hideRecentAccounts();

  public abstract boolean enableSuperG();
}
