// Stand-in for the auth client's remote call (a lambda in Play services) that sends the accounts request (accounts with their app restriction state)
// to the auth service. There is no auth service on this machine to send it to.
package com.google.android.gms.auth.aang.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class InternalGoogleAuthClient$$ExternalSyntheticLambda2 implements RemoteCall {
  private final GetAccountsRequest request;

  public InternalGoogleAuthClient$$ExternalSyntheticLambda2(GetAccountsRequest request) {
    this.request = request;
  }

  @Override
  public void accept(Object connectedClient, Object completionSource) throws RemoteException {
    throw new RemoteException("No auth service for " + request);
  }
}
