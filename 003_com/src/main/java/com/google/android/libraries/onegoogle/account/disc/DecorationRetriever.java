package com.google.android.libraries.onegoogle.account.disc;

/** Gives, for an account, the wrapper through which its decoration of one kind arrives. */
public interface DecorationRetriever<C, AccountT> {
  DecorationContentWrapper<C> retrieve(AccountT account);
}
