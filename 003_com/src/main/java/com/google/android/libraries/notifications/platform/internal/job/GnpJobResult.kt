package com.google.android.libraries.notifications.platform.internal.job

/**
 * The status of a job task execution.
 *
 * Status values: 1 is success, 2 is a transient failure, anything else is a permanent failure.
 */
data class GnpJobResult(val status: Int, val error: Throwable?) {

  override fun toString(): String {
    // Any status other than 1 or 2 prints as PERMANENT_FAILURE, matching the class rule; the
    // factories themselves only produce 1, 2 and 3.
    val statusName =
      when (status) {
        1 -> "SUCCESS"
        2 -> "TRANSIENT_FAILURE"
        else -> "PERMANENT_FAILURE"
      }
    return "GnpJobResult(status=$statusName, error=$error)"
  }

  companion object {
    /** Result indicating that the job has succeeded. */
    @JvmField val SUCCESS = GnpJobResult(1, null)

    /** Result indicating that the job has failed and the failure is recoverable. */
    fun transientFailure(exception: Exception) =
      GnpJobResult(2, exception)

    /** Result indicating that the job has failed and the failure is non-recoverable. */
    fun permanentFailure(exception: Exception) =
      GnpJobResult(3, exception)
  }
}
