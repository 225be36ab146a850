// Stand-in for the account linking library's client (a sign-in service, not rebuilt): it holds the
// config and a GrpcService that reaches no account linking server, so no account is ever linked.
package com.google.android.libraries.accountlinking;

import android.app.Activity;

import com.google.android.libraries.accountlinking.rpc.GrpcService;

import java.util.concurrent.atomic.AtomicInteger;

public final class AccountLinkingClient {
  private static final AtomicInteger lastSessionId = new AtomicInteger();

  public final Activity activity;
  public final AccountLinkingConfig config;
  public final GrpcService grpcService = new GrpcService();

  public AccountLinkingClient(Activity activity, AccountLinkingConfig config)
      throws AccountLinkingException {
    if (config.completionUrl == null || config.enabledFlows == null || config.enabledFlows.isEmpty()) {
      throw new AccountLinkingException(1, "Account linking needs a completion url and a flow", null);
    }
    this.activity = activity;
    this.config = config;
  }

  /** A new id for one linking attempt, carried in its request headers. */
  public static int generateNewSessionId() {
    return lastSessionId.incrementAndGet();
  }
}
