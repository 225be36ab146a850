package com.google.apps.dots.android.modules.accountswitcher;

/** An activity that shows the account menu; code that holds only the activity reaches the menu through it. */
public interface AccountManagerActivity {
  AccountMenuManagerDelegate getAccountMenuManagerDelegate();
}
