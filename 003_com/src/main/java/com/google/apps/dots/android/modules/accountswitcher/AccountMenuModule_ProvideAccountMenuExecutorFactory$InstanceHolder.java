package com.google.apps.dots.android.modules.accountswitcher;

/** The one shared AccountMenuModule_ProvideAccountMenuExecutorFactory the singleton component binds. */
public final class AccountMenuModule_ProvideAccountMenuExecutorFactory$InstanceHolder {
  public static final AccountMenuModule_ProvideAccountMenuExecutorFactory INSTANCE = new AccountMenuModule_ProvideAccountMenuExecutorFactory();
}
