// Stand-in for the help client's remote call (a lambda in Play services) that hands the help intent
// to the help service. There is no help service on this machine to hand it to.
package com.google.android.gms.googlehelp.internal.common;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class GoogleHelpClient$$ExternalSyntheticLambda0 implements RemoteCall {
  private final GoogleHelpClient client;
  private final Intent helpIntent;

  public GoogleHelpClient$$ExternalSyntheticLambda0(GoogleHelpClient client, Intent helpIntent) {
    this.client = client;
    this.helpIntent = helpIntent;
  }

  @Override
  public void accept(Object connectedClient, Object completionSource) throws RemoteException {
    throw new RemoteException("No help service for " + helpIntent.getAction());
  }
}
