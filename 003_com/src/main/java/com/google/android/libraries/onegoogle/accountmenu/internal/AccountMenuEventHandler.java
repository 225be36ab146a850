package com.google.android.libraries.onegoogle.accountmenu.internal;

/** Handles the account menu's events; the menu's views call it to close the menu. */
public interface AccountMenuEventHandler {
  void dismiss();
}
