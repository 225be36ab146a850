package com.google.apps.dots.android.modules.accountswitcher;

/** Injects dependencies into {@link AccountMenuManagerDelegate}. */
public interface AccountMenuManagerComponent {
  /**
   * The delegate passed in is the one that receives the dependencies; nothing is returned.
   */
  void inject(AccountMenuManagerDelegate accountMenuManagerDelegate);
}
