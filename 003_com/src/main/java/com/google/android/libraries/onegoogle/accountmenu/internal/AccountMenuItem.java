package com.google.android.libraries.onegoogle.accountmenu.internal;

import com.google.android.libraries.onegoogle.accountmenu.config.ActionVisibilityHandler;

/** An entry of the account menu's list: an account, the incognito action or an action. */
interface AccountMenuItem {
  /** The adapter's view type for this entry. */
  int getViewType();

  /** Tells when the entry is visible; null when it always is. */
  ActionVisibilityHandler getVisibilityHandler();
}
