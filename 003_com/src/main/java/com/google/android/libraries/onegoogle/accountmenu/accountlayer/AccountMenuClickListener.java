package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

import android.view.View;

/** A click in the account menu that acts for the selected account (null when none). */
public interface AccountMenuClickListener<T> {
  void onClick(View view, T account);
}
