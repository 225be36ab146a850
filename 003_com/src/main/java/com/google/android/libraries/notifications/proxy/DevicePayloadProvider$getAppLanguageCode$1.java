// The default getAppLanguageCode of DevicePayloadProvider, the coroutine body its implementers
// run: no language of the app's own (null), as the registration data provider's defaults give.
package com.google.android.libraries.notifications.proxy;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DevicePayloadProvider$getAppLanguageCode$1
    implements Function2<CoroutineScope, Continuation<Object>, Object> {
  final DevicePayloadProvider this$0;
  final String $account;

  public DevicePayloadProvider$getAppLanguageCode$1(
      DevicePayloadProvider provider, String account, Continuation continuation) {
    this.this$0 = provider;
    this.$account = account;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
    return null;
  }
}
