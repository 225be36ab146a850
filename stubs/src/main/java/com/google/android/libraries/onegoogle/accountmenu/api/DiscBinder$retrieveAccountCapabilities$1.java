// Stand-in for the account-menu library's coroutine block that DiscBinder.retrieveAccountCapabilities
// builds (it asks the fragment's account capabilities retriever about the accounts model). The
// library is not in the build and no capabilities service runs here: the block keeps what it is
// given and does nothing.
package com.google.android.libraries.onegoogle.accountmenu.api;

import com.google.android.libraries.onegoogle.accountmenu.bento.ModelData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DiscBinder$retrieveAccountCapabilities$1
    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final DiscBinder this$0;
  public final ModelData $modelData;

  public DiscBinder$retrieveAccountCapabilities$1(
      DiscBinder discBinder, ModelData modelData, Continuation<? super Unit> continuation) {
    this.this$0 = discBinder;
    this.$modelData = modelData;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }
}
