package com.google.android.libraries.notifications.platform

/** Failed result to be used when failure is non-recoverable */
data class PermanentFailure(val exception: Throwable) : GnpResult()
