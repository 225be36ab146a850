package com.google.android.libraries.notifications.platform.cleanup;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

/** Interface for clearing the data of an account. */
public interface AccountCleanup {
  /** Clears everything stored for the account; the result tells whether that worked. */
  GnpResult<?> clearAllDataForAccount(AccountRepresentation accountRepresentation);
}
