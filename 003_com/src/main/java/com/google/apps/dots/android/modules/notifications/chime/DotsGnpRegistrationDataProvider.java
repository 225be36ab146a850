/*
 * Supplies the notification library with registration data for push messages. getRegistrationData
 * signs in only the account that preferences mark as current, and registers it for both the system
 * tray and in-app channels. The selection-token, language-code and device-payload queries are not
 * answered here. They are forwarded to the library's future bridge helpers with this instance and
 * the coroutine continuation.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProviderFutureBridge$_CC;
import com.google.android.libraries.notifications.platform.registration.GnpSignedInRegistrationData;
import com.google.android.libraries.notifications.platform.registration.NotificationChannel;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.collect.ImmutableMultimap$Builder;
import com.google.common.util.concurrent.Futures;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.guava.ListenableFutureKt;

/** Exposes data for the Chime library to register for push messages to channels. */
public final class DotsGnpRegistrationDataProvider
    implements com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider {

  public final Preferences preferences;
  public final ChimeDevicePayloadProvider chimeDevicePayloadProvider;

  @Override
  public final Object getSelectionTokens(AccountRepresentation accountRep, Continuation continuation) {
    // Unlike the other two forwarding methods, this one does not pass the account representation
    // to the bridge.
    return GnpRegistrationDataProviderFutureBridge$_CC.getSelectionTokens$suspendImpl$ar$ds$ar$class_merging(this, continuation);
  }

  @Override
  public final Object getLanguageCodeForAccount(AccountRepresentation accountRep,
		  Continuation continuation) {
	  return GnpRegistrationDataProviderFutureBridge$_CC.getLanguageCodeForAccount$suspendImpl$ar$class_merging(this, accountRep, continuation);
  }
  
  @Override
  public final Object getDevicePayload(AccountRepresentation accountRep,
		  Continuation continuation) {
	  return GnpRegistrationDataProviderFutureBridge$_CC.getDevicePayload$suspendImpl$ar$class_merging(this, accountRep, continuation);
  }
  
  public DotsGnpRegistrationDataProvider(
      Preferences preferences,
      ChimeDevicePayloadProvider chimeDevicePayloadProvider) {
    this.preferences = preferences;
    this.chimeDevicePayloadProvider = chimeDevicePayloadProvider;
  }

  @Override
  public final Object getRegistrationData(Continuation continuation) {
    // The multimap holds two entries under the same account-name key, one for each channel.
    ImmutableMultimap$Builder systemTrayEnabledBuilder = new ImmutableMultimap$Builder();
    // The current account is read separately for each put. Both entries assume that the active
    // account does not change between the two reads.
    systemTrayEnabledBuilder.put$ar$ds$28a69efd_0(preferences.global().getCurrentAccount().name, NotificationChannel.SYSTEM_TRAY);
    systemTrayEnabledBuilder.put$ar$ds$28a69efd_0(preferences.global().getCurrentAccount().name, NotificationChannel.IN_APP);

    // The registration data is wrapped in an already-completed future, so awaiting it in the
    // coroutine returns the value without waiting for other work.
    return ListenableFutureKt.await(Futures.immediateFuture(
        new GnpSignedInRegistrationData(systemTrayEnabledBuilder.build())), continuation);
  }
}
