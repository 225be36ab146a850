package com.google.android.libraries.notifications.platform

/** Wraps a [Result]: a value becomes [Success], an exception a [GenericPermanentFailure]. */
fun <T> Result<T>.toGnpResult(): GnpResult<T> = `toGnpResult$ar$edu`(1)

/** As [toGnpResult], with the failure type of the failure. */
fun <T> Result<T>.`toGnpResult$ar$edu`(failureType: GnpFailureType): GnpResult<T> =
  fold({ Success(it) }, { GenericPermanentFailure(it, failureType) })

/** Maps the value of a [Success]; a [Failure] is returned as it is. */
fun <T, R> GnpResult<T>.transformResult(transform: (T) -> R): GnpResult<R> =
  when (this) {
    is Success -> Success(transform(value))
    is Failure -> this
  }

val GnpResult<*>.isPermanentFailure: Boolean
  get() = this is PermanentFailure

/** The outcome as streamz counts it. */
val GnpResult<*>.statusStringForStreamz: String
  get() =
    when (this) {
      is Success -> "SUCCESS"
      is TransientFailure -> "TRANSIENT_FAILURE"
      is PermanentFailure -> "PERMANENT_FAILURE"
    }
