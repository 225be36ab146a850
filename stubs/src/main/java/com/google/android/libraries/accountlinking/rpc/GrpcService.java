// Stand-in for the account linking library's RPC service: no account linking server is reachable
// here, so every call fails with a network AccountLinkingException.
package com.google.android.libraries.accountlinking.rpc;

import android.accounts.Account;

import com.google.android.libraries.accountlinking.AccountLinkingException;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.accountlinking.v1.RequestHeader;

public final class GrpcService {
  public final RequestHeader buildRequestHeader(int sessionId) {
    return RequestHeader.DEFAULT_INSTANCE;
  }

  public final <T> ListenableFuture<T> makeStubCallOnBackgroundThread(Account account, Function call) {
    return Futures.immediateFailedFuture(
        new AccountLinkingException(2, "No account linking server for " + account.name, null));
  }
}
