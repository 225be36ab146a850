package com.google.android.libraries.notifications.platform

/**
 * The outcome of an asynchronous, GNP API method that wouldn't be totally successful.
 *
 * <p>A failure might be {@link TransientFailure} or a {@link PermanentFailure}.
 *
 * (Moved from Failure.java to Kotlin: a Java interface cannot be a subtype of the sealed
 * [GnpResult] that the Kotlin callers' exhaustive `when`s need. Java callers still call
 * `getFailureType$ar$edu()` and `getException()`.)
 */
sealed interface Failure : GnpResult<Nothing> {
  /* The exception that caused this {@link Failure}.*/
  val exception: Throwable

  /* Returns the type of this Failure. */
  val failureType: GnpFailureType

  fun `getFailureType$ar$edu`(): Int = failureType
}

/** Failure types are numbers (1 is unknown). */
typealias GnpFailureType = Int

/** A [PermanentFailure] with no more specific type. */
data class GenericPermanentFailure(
  override val exception: Throwable,
  override val failureType: GnpFailureType = 1,
) : PermanentFailure {
  constructor(message: String) : this(IllegalStateException(message))
}

/** A [TransientFailure] with no more specific type. */
data class GenericTransientFailure(
  override val exception: Throwable,
  override val failureType: GnpFailureType = 1,
) : TransientFailure
