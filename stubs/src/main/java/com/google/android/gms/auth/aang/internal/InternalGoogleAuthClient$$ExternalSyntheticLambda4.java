// Stand-in for the auth client's remote call (a lambda in Play services) that sends the app restriction fetch request
// to the auth service. There is no auth service on this machine to send it to.
package com.google.android.gms.auth.aang.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.aang.FetchAppRestrictionRequest;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class InternalGoogleAuthClient$$ExternalSyntheticLambda4 implements RemoteCall {
  private final FetchAppRestrictionRequest request;

  public InternalGoogleAuthClient$$ExternalSyntheticLambda4(FetchAppRestrictionRequest request) {
    this.request = request;
  }

  @Override
  public void accept(Object connectedClient, Object completionSource) throws RemoteException {
    throw new RemoteException("No auth service for " + request);
  }
}
