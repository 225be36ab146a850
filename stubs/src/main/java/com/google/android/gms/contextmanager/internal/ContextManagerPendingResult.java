// Stand-in for the binder through which Play services' context manager service reports a call's
// status: the status it receives becomes the result of the call it was made for.
package com.google.android.gms.contextmanager.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;

public final class ContextManagerPendingResult extends IStatusCallback$Stub {
  private final BaseImplementation$ResultHolder resultHolder;

  public ContextManagerPendingResult(BaseImplementation$ResultHolder resultHolder) {
    this.resultHolder = resultHolder;
  }

  @Override
  public void onResult(Status status) {
    resultHolder.setResult(status);
  }
}
