package com.google.android.libraries.notifications.platform.internal.registration;

import com.google.android.libraries.notifications.platform.GnpResult;

import java.util.Map;
import java.util.Set;

/**
 * Interface describing a logger to log the success and failures of registrations.
 */

public interface GnpRegistrationLogger {
    /**
     * The two overloads differ in argument order as well as in collection type.
     */
    void logRegistrationResult(GnpResult gnpResult, Set set);

    void logRegistrationResult(Map map, GnpResult gnpResult);
}
