package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

/** Carrier of the nested name AccountsModel.Observer, which callers also write flat. */
public interface AccountsModelNames {
  /** The nested name of {@link AccountsModel$Observer}. */
  interface Observer<T> extends AccountsModel$Observer<T> {}
}
