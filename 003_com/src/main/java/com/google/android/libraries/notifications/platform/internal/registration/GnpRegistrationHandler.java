/*
 * Kotlin suspend contract for GNP registration. Each method takes a trailing Continuation and
 * returns either its result or the coroutine suspension marker.
 */
package com.google.android.libraries.notifications.platform.internal.registration;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.TargetType;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.common.base.Optional;
import com.google.notifications.frontend.data.common.RegistrationReason;

import kotlin.coroutines.Continuation;

/**
 * Manages the registration of GNP user registration token.
 */

public interface GnpRegistrationHandler {
    /**
     * Reads the stored registration state for one account and target type, wrapped in an Optional
     * that may be absent.
     */
    Object getRegistrationStateForAccount(AccountRepresentation accountRepresentation, TargetType targetType, Continuation<? super Optional<RegistrationState>> continuation);

    Object register(RegistrationReason registrationReason, TargetType targetType, Continuation<? super GnpResult<?>> continuation);

    /**
     * Takes the same reason and target type as register, and likewise resolves to a GnpResult.
     */
    Object scheduleRegistration(RegistrationReason registrationReason, TargetType targetType, Continuation<? super GnpResult<?>> continuation);
}
