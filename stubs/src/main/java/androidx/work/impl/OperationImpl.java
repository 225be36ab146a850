// Stand-in for androidx's OperationImpl: an Operation on a settable future the program reads as
// mOperationFuture.
package androidx.work.impl;

import androidx.work.Operation;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class OperationImpl implements Operation {
  public final SettableFuture<Object> mOperationFuture = SettableFuture.create();

  public OperationImpl() {}

  public void markDone() {
    mOperationFuture.set(new Object());
  }

  @Override
  public ListenableFuture<Object> getResult() {
    return mOperationFuture;
  }
}
