package com.google.android.libraries.onegoogle.accountmanagement.recyclerview;

/** Carrier of the nested name AccountListItemViewHolderSetter.AccountSelectedListener. */
public interface AccountListItemViewHolderSetterNames {
  /** The nested name of {@link AccountListItemViewHolderSetter$AccountSelectedListener}. */
  interface AccountSelectedListener<T> extends AccountListItemViewHolderSetter$AccountSelectedListener<T> {}
}
