// Stand-in for the notifications library's future bridge companion: the default bodies of the
// registration data provider's selection tokens, language code and device payload, which an app's
// provider hands its calls to (written for DotsGnpRegistrationDataProvider). The defaults name
// nothing of their own (null), as GnpRegistrationDataProvider's defaults do.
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
