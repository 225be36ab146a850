/*
 * Declares a capability check for an account whose answer comes back as a Task.
 */
package com.google.android.gms.auth;

import com.google.android.gms.tasks.Task;

/** Wraps GoogleAuthUtil API calls. */
@Deprecated
public interface GoogleAuthUtilWrapper {
    Task hasCapabilities(HasCapabilitiesRequest request);
}
