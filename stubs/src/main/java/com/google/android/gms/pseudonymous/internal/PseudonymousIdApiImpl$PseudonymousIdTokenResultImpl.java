// Stand-in for Play services' pseudonymous-id token result: the status of a token request.
package com.google.android.gms.pseudonymous.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl implements Result {
  public final Status status;

  public PseudonymousIdApiImpl$PseudonymousIdTokenResultImpl(Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
