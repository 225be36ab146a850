package com.google.android.libraries.onegoogle.account.api;

import android.view.View;

/** A click on a view that acts for an account (the selected one, or null when there is none). */
public interface AccountClickListener<T> {
  void onClick(View view, T account);
}
