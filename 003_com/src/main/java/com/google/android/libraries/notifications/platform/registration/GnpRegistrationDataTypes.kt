package com.google.android.libraries.notifications.platform.registration

import com.google.common.collect.`ImmutableMap$Builder`
import com.google.common.collect.Multimap

/** Signed-in accounts (by account name) and the channels each registers for. */
class GnpSignedInRegistrationData(val accountNameToChannels: Multimap<String, NotificationChannel>) :
  GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {
    val typed = builder
    for (accountName in accountNameToChannels.keySet()) {
      typed.put(Gaia(accountName), AccountRegistrationInfo(accountNameToChannels.get(accountName).toSet()))
    }
  }
}

/** The signed-out device (its pseudonymous cookie) and the channels it registers for. */
class GnpZwiebackRegistrationData(val channels: Set<NotificationChannel>) : GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {
    builder
      .put(Zwieback.INSTANCE, AccountRegistrationInfo(channels))
  }
}

/** The signed-out device, registered for in-app notifications only. */
class GnpZwiebackInAppRegistrationData : GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {
    builder
      .put(Zwieback.INSTANCE, AccountRegistrationInfo(setOf(NotificationChannel.IN_APP)))
  }
}

/** A signed-out visitor of the video app and the channels it registers for. */
class GnpYouTubeVisitorRegistrationData(val channels: Set<NotificationChannel>) : GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {
    builder
      .put(YouTubeVisitor.INSTANCE, AccountRegistrationInfo(channels))
  }
}

/** Fitbit accounts and the channels each registers for. */
class GnpFitbitRegistrationData(val accounts: Map<Fitbit, Set<NotificationChannel>>) :
  GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {
    val typed = builder
    for ((account, channels) in accounts) typed.put(account, AccountRegistrationInfo(channels))
  }
}

/** No account registers: the stored ones are unregistered. */
class GnpEmptyRegistrationData : GnpRegistrationData {
  override fun populateAccountRepresentationMultimap(builder: `ImmutableMap$Builder`<AccountRepresentation, AccountRegistrationInfo>) {}
}
