package com.google.android.libraries.notifications.platform.cleanup;

/** Interface for clearing the data of an account. */
public interface AccountCleanup {}
