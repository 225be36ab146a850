package com.google.android.libraries.notifications.platform

/** The outcome of a GnpSdk operation: a [Success] carrying its value, or a [Failure]. */
sealed interface GnpResult<out T> {
  /** The value of a [Success]; a [Failure] throws its exception. */
  fun getOrThrow(): T =
    when (this) {
      is Success -> value
      is Failure -> throw exception
    }

  /** The value of a [Success]; null for a [Failure]. */
  fun getOrNull(): T? =
    when (this) {
      is Success -> value
      is Failure -> null
    }

  /** The exception of a [Failure]; null for a [Success]. */
  fun exceptionOrNull(): Throwable? =
    when (this) {
      is Success -> null
      is Failure -> exception
    }

  val isSuccess: Boolean
    get() = this is Success

  val isFailure: Boolean
    get() = this is Failure

  val isPermanentFailure: Boolean
    get() = this is PermanentFailure
}
