/*
 * Mutable builder whose public fields are filled in directly and then checked by build(), which
 * hands them to a new RegistrationMethods.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class RegistrationMethods$Builder {
    public ListenerHolder holder;
    public Feature[] features;
    public RemoteCall register;
    public RemoteCall unregister;
    public int methodKey;

    public RegistrationMethods build() {
        // The register call, the unregister call and the holder must all be set, or build throws
        // IllegalArgumentException; features may stay null and methodKey defaults to 0.
        Preconditions.checkArgument(register != null, "Must set register function");
        Preconditions.checkArgument(unregister != null, "Must set unregister function");
        Preconditions.checkArgument(holder != null, "Must set holder");
        return new RegistrationMethods(holder, features, register, unregister, methodKey);
    }
}
