// The default bodies of the registration data provider's selection tokens, language code and
// device payload, which an app's provider hands its calls to (DotsGnpRegistrationDataProvider):
// none of their own (null), as GnpRegistrationDataProvider's defaults give.
package com.google.android.libraries.notifications.platform.registration;

import kotlin.coroutines.Continuation;

public final class GnpRegistrationDataProviderFutureBridge$_CC {
  private GnpRegistrationDataProviderFutureBridge$_CC() {}

  public static Object getSelectionTokens$suspendImpl$ar$ds$ar$class_merging(
      GnpRegistrationDataProvider provider, Continuation continuation) {
    return null;
  }

  public static Object getLanguageCodeForAccount$suspendImpl$ar$class_merging(
      GnpRegistrationDataProvider provider, AccountRepresentation accountRepresentation,
      Continuation continuation) {
    return null;
  }

  public static Object getDevicePayload$suspendImpl$ar$class_merging(
      GnpRegistrationDataProvider provider, AccountRepresentation accountRepresentation,
      Continuation continuation) {
    return null;
  }
}
