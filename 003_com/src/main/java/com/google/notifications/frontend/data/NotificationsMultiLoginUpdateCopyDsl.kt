/*
 * Adds copy { } functions for the multi-login registration messages. Each one turns the receiver
 * into a builder with toBuilder(), runs block against a small DSL over the builder's working
 * instance, and returns build(), so the receiver keeps its values. The registration and user-id
 * DSLs hold the builder and call copyOnWrite on each write. The other DSLs hold the instance
 * itself, so their copy functions call copyOnWrite once before block runs. Setters write fields
 * and flag bits directly. The user id's credentials go through one shared slot plus a case number.
 */
package com.google.notifications.frontend.data

/**
 * The `copy { }` builders that the GnpSdk's back-end client adds an account's credentials with:
 * each copies the message, lets [block] set its fields and builds the copy.
 */
class UserRegistrationCopyDsl(val builder: `NotificationsMultiLoginUpdateRequest$UserRegistration$Builder`) {
  /**
   * This is a getter rather than a stored value because copyOnWrite may replace builder.instance.
   * Each access therefore sees the instance that writes must go to.
   */
  private val message: `NotificationsMultiLoginUpdateRequest$UserRegistration`
    get() = builder.instance as `NotificationsMultiLoginUpdateRequest$UserRegistration`

  /** The account's id with its credentials (field 6). */
  var userId: UserId
    get() = message.userId_ ?: UserId.DEFAULT_INSTANCE
    set(value) {
      // copyOnWrite runs before message is read on the next line, so the id lands in the builder's
      // current copy and not in an instance a built message already holds. Bit 2 then marks the id
      // as set.
      builder.copyOnWrite()
      message.userId_ = value
      message.bitField0_ = message.bitField0_ or 2
    }
}

inline fun `NotificationsMultiLoginUpdateRequest$UserRegistration`.copy(
  block: UserRegistrationCopyDsl.() -> Unit
): `NotificationsMultiLoginUpdateRequest$UserRegistration` =
  UserRegistrationCopyDsl(toBuilder() as `NotificationsMultiLoginUpdateRequest$UserRegistration$Builder`)
    .apply(block)
    .builder
    .build() as `NotificationsMultiLoginUpdateRequest$UserRegistration`

/** The account's user id, whose credentials are one of a oneof (cases 1-6 in field order). */
class UserIdCopyDsl(val builder: `UserId$Builder`) {
  /**
   * All six credential kinds share credentials_, and credentialsCase_ records which kind it holds,
   * so each set replaces the previous one. For example, setting the case-1 property and then the
   * case-5 property leaves credentialsCase_ at 5, with only the second value kept.
   */
  private fun setCredentials(case: Int, value: Any) {
    builder.copyOnWrite()
    val message = builder.instance as UserId
    message.credentials_ = value
    message.credentialsCase_ = case
  }

  /**
   * Every getter here throws UnsupportedOperationException, so these properties can only be
   * written inside copy blocks.
   */
  var gaiaUser: GaiaUserCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(1, value)

  var zwiebackUser: ZwiebackUserCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(2, value)

  var delegatedGaiaUser: DelegatedGaiaUserCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(3, value)

  var youtubeVisitorUser: YouTubeVisitorCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(4, value)

  var fitbitUser: FitbitCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(5, value)

  var gaiaUserWithoutCredentials: GaiaUserWithoutCredentials
    get() = throw UnsupportedOperationException()
    set(value) = setCredentials(6, value)
}

/**
 * For example, a copy whose block sets the case-6 property returns a user id with case 6 holding
 * that value, whatever case the receiver had.
 */
inline fun UserId.copy(block: UserIdCopyDsl.() -> Unit): UserId =
  UserIdCopyDsl(toBuilder() as `UserId$Builder`).apply(block).builder.build() as UserId

/** The registration's user id with its credentials. */
val `NotificationsMultiLoginUpdateRequest$UserRegistration`.userId: UserId
  get() = userId_ ?: UserId.DEFAULT_INSTANCE

/**
 * Writes go straight into the held message with no copy step. This DSL must therefore be used only
 * inside block, before build() returns that same object as the result.
 */
class GaiaUserCredentialsCopyDsl(val message: GaiaUserCredentials) {
  var oauthToken: String
    get() = message.oauthToken_
    set(value) {
      message.oauthToken_ = value
      message.bitField0_ = message.bitField0_ or 1
    }
}

/**
 * copyOnWrite is called before the DSL gets a raw reference to builder.instance, so the writes
 * reach the builder's own copy and never the receiver message.
 */
inline fun GaiaUserCredentials.copy(block: GaiaUserCredentialsCopyDsl.() -> Unit): GaiaUserCredentials {
  val builder = toBuilder() as `GaiaUserCredentials$Builder`
  builder.copyOnWrite()
  GaiaUserCredentialsCopyDsl(builder.instance as GaiaUserCredentials).apply(block)
  return builder.build() as GaiaUserCredentials
}

class GaiaUserWithoutCredentialsCopyDsl(val message: GaiaUserWithoutCredentials) {
  var obfuscatedGaiaId: String
    get() = message.obfuscatedGaiaId_
    set(value) {
      message.obfuscatedGaiaId_ = value
      message.bitField0_ = message.bitField0_ or 1
    }

  var debugInfoForLogging: String
    get() = message.debugInfoForLogging_
    set(value) {
      message.debugInfoForLogging_ = value
      // Setting both properties turns on bits 1 and 2, worth 3 in bitField0_.
      message.bitField0_ = message.bitField0_ or 2
    }
}

inline fun GaiaUserWithoutCredentials.copy(
  block: GaiaUserWithoutCredentialsCopyDsl.() -> Unit
): GaiaUserWithoutCredentials {
  val builder = toBuilder() as `GaiaUserWithoutCredentials$Builder`
  builder.copyOnWrite()
  GaiaUserWithoutCredentialsCopyDsl(builder.instance as GaiaUserWithoutCredentials).apply(block)
  return builder.build() as GaiaUserWithoutCredentials
}

class DelegatedGaiaUserCredentialsCopyDsl(val message: DelegatedGaiaUserCredentials) {
  var actualUserOauthToken: String
    get() = message.actualUserOauthToken_
    set(value) {
      message.actualUserOauthToken_ = value
      message.bitField0_ = message.bitField0_ or 1
    }

  /**
   * The two fields have separate bits, 1 and 2, so setting only one leaves the other's flag as it
   * was.
   */
  var delegatedObfuscatedGaiaId: String
    get() = message.delegatedObfuscatedGaiaId_
    set(value) {
      message.delegatedObfuscatedGaiaId_ = value
      message.bitField0_ = message.bitField0_ or 2
    }
}

inline fun DelegatedGaiaUserCredentials.copy(
  block: DelegatedGaiaUserCredentialsCopyDsl.() -> Unit
): DelegatedGaiaUserCredentials {
  val builder = toBuilder() as `DelegatedGaiaUserCredentials$Builder`
  builder.copyOnWrite()
  DelegatedGaiaUserCredentialsCopyDsl(builder.instance as DelegatedGaiaUserCredentials).apply(block)
  return builder.build() as DelegatedGaiaUserCredentials
}

class ZwiebackUserCredentialsCopyDsl(val message: ZwiebackUserCredentials) {
  var zwiebackCookie: String
    get() = message.zwiebackCookie_
    set(value) {
      message.zwiebackCookie_ = value
      message.bitField0_ = message.bitField0_ or 1
    }
}

inline fun ZwiebackUserCredentials.copy(block: ZwiebackUserCredentialsCopyDsl.() -> Unit): ZwiebackUserCredentials {
  val builder = toBuilder() as `ZwiebackUserCredentials$Builder`
  builder.copyOnWrite()
  ZwiebackUserCredentialsCopyDsl(builder.instance as ZwiebackUserCredentials).apply(block)
  return builder.build() as ZwiebackUserCredentials
}

class YouTubeVisitorCredentialsCopyDsl(val message: YouTubeVisitorCredentials) {
  var youtubeVisitorCookie: String
    get() = message.youtubeVisitorCookie_
    set(value) {
      message.youtubeVisitorCookie_ = value
      message.bitField0_ = message.bitField0_ or 1
    }
}

inline fun YouTubeVisitorCredentials.copy(
  block: YouTubeVisitorCredentialsCopyDsl.() -> Unit
): YouTubeVisitorCredentials {
  val builder = toBuilder() as `YouTubeVisitorCredentials$Builder`
  builder.copyOnWrite()
  YouTubeVisitorCredentialsCopyDsl(builder.instance as YouTubeVisitorCredentials).apply(block)
  return builder.build() as YouTubeVisitorCredentials
}

class FitbitCredentialsCopyDsl(val message: FitbitCredentials) {
  var oauthToken: String
    get() = message.oauthToken_
    set(value) {
      message.oauthToken_ = value
      message.bitField0_ = message.bitField0_ or 1
    }
}

inline fun FitbitCredentials.copy(block: FitbitCredentialsCopyDsl.() -> Unit): FitbitCredentials {
  val builder = toBuilder() as `FitbitCredentials$Builder`
  builder.copyOnWrite()
  FitbitCredentialsCopyDsl(builder.instance as FitbitCredentials).apply(block)
  return builder.build() as FitbitCredentials
}

/** The request's user registrations, changed in place on the copy. */
class NotificationsMultiLoginUpdateRequestCopyDsl(val message: NotificationsMultiLoginUpdateRequest) {
  @Suppress("UNCHECKED_CAST")
  val registrations: MutableList<`NotificationsMultiLoginUpdateRequest$UserRegistration`>
    get() {
      // ensureRegistrationsIsMutable is called on every read, and then the message's own list is
      // returned. Adds, removes and clears on that list change the copy itself rather than a
      // detached list.
      message.ensureRegistrationsIsMutable()
      return message.registrations_ as MutableList<`NotificationsMultiLoginUpdateRequest$UserRegistration`>
    }
}

inline fun NotificationsMultiLoginUpdateRequest.copy(
  block: NotificationsMultiLoginUpdateRequestCopyDsl.() -> Unit
): NotificationsMultiLoginUpdateRequest {
  val builder = toBuilder() as `NotificationsMultiLoginUpdateRequest$Builder`
  // As with the credential copies, copyOnWrite runs before builder.instance is handed to the DSL,
  // so edits to registrations never reach the receiver request.
  builder.copyOnWrite()
  NotificationsMultiLoginUpdateRequestCopyDsl(builder.instance as NotificationsMultiLoginUpdateRequest).apply(block)
  return builder.build() as NotificationsMultiLoginUpdateRequest
}
