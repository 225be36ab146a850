/*
 * Immutable bundle made by RegistrationMethods$Builder, holding the listener holder, the remote
 * calls that add and remove it, the features it needs and the method key it is counted under.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/** How a listener is registered with a service and removed again. */
public final class RegistrationMethods {
    public final ListenerHolder holder;
    /**
     * This is null when the builder's features were never set.
     */
    public final Feature[] features;
    public final RemoteCall register;
    public final RemoteCall unregister;
    public final int methodKey;

    RegistrationMethods(ListenerHolder holder, Feature[] features, RemoteCall register, RemoteCall unregister, int methodKey) {
        this.holder = holder;
        this.features = features;
        this.register = register;
        this.unregister = unregister;
        this.methodKey = methodKey;
    }
}
