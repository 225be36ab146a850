package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

/** Hears that the user picked an account from the list. */
public interface AccountListItemViewHolderSetter$AccountSelectedListener<T> {
  void onAccountSelected(T account);
}
