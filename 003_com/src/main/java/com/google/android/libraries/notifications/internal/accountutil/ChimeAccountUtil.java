/*
 * Contract for finding or creating the stored GnpAccount that matches an AccountRepresentation, in
 * a blocking form and a coroutine form, plus a registration-status update keyed by email.
 */
package com.google.android.libraries.notifications.internal.accountutil;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountInsertionException;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;

import kotlin.coroutines.Continuation;

public interface ChimeAccountUtil {
    GnpAccount createChimeAccountIfNecessary(AccountRepresentation value) throws GnpAccountInsertionException;

    /**
     * Follows Kotlin's suspend calling convention: the call either returns the GnpResult directly
     * or returns the suspension marker and later resumes the continuation with it.
     */
    Object createChimeAccountIfNecessaryAsync(AccountRepresentation value, Continuation<? super GnpResult<GnpAccount>> continuation);

    void updateRegistrationStatus$ar$ds(String email);
}
