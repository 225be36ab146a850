package com.google.android.libraries.notifications.platform

/** Failed result to be used when failure is non-recoverable */
interface PermanentFailure : Failure
