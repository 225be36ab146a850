/*
 * Fetches an auth token for the token's account and turns failures into the exceptions used by the
 * HTTP layer. A NoAuthTokenException becomes InvalidAuthException, and the user is told of the
 * account problem only when the failing account is the current one. An IOException becomes
 * HttpSyncException.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.InvalidAuthException;
import com.google.apps.dots.android.modules.store.exceptions.NoAuthTokenException;

import java.io.IOException;
import java.util.concurrent.Callable;

public final /* synthetic */ class NSClientImpl$$ExternalSyntheticLambda5
    implements Callable {
  public final /* synthetic */ NSClientImpl impl;
  public final /* synthetic */ AsyncToken token;

  public NSClientImpl$$ExternalSyntheticLambda5(
      NSClientImpl nsClientImpl, AsyncToken asyncToken) {
    impl = nsClientImpl;
    token = asyncToken;
  }

  @Override
  public final Object call() throws HttpSyncException, InvalidAuthException {
    NSClientImpl clientImpl = impl;
    AsyncToken asyncToken = token;
    try {
      return clientImpl.authHelper.getAuthToken(asyncToken.account,
              false,
              true);
    } catch (NoAuthTokenException e) {
      // Requests for accounts other than the current one fail without notifying the user.
      if (clientImpl.prefs.global().getCurrentAccount().equals(e.requestingAccount)) {
        clientImpl.errorToasts.notifyUserOfAccountProblem();
      }
      // The original exception is kept as the cause, so the account and the reason remain
      // available.
      throw new InvalidAuthException(e);
    } catch (IOException e2) {
      throw new HttpSyncException(e2);
    }
  }
}
