package com.google.android.libraries.notifications.platform

/** Failed result to be used when failure is recoverable */
data class TransientFailure(val exception: Throwable) : GnpResult()
