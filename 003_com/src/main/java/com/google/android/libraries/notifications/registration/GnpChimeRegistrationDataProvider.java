/*
 * Interface of four no-argument accessors, each returning an untyped Object for implementations to
 * supply.
 */
package com.google.android.libraries.notifications.registration;

public interface GnpChimeRegistrationDataProvider {

  Object getDevicePayload$ar$ds();

  Object getLanguageCodeForAccount$ar$ds();

  Object getRegistrationData$ar$ds();

  Object getSelectionTokens$ar$ds$fcfb03b7_0();
}
