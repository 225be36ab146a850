/*
 * Bundles the collaborators that a group of services takes: an authenticator, a Clearcut logger
 * factory, an RPC loader, a PhenotypeUtil and an optional owners provider. fromLocator builds the
 * authenticator and the logger factory from a Context. It takes the RPC loader and the
 * PhenotypeUtil from a DependencyLocator.
 */
package com.google.android.libraries.social.populous.dependencies;

import android.content.Context;
import com.google.android.libraries.social.populous.dependencies.authenticator.AuthenticatorImpl;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.dependencies.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.common.base.Optional;

public final class DependencyLocatorImpl {
    public final AuthenticatorImpl authenticator$ar$class_merging;
    /** The same authenticator, under the name other callers use. */
    public final AuthenticatorImpl authenticator;
    public final ClearcutLoggerFactoryImpl clearcutLoggerFactory$ar$class_merging$634bdd2e_0;
    /**
     * fromLocator always leaves this absent, so a value can only come from calling the constructor
     * directly.
     */
    public final Optional googleOwnersProvider;
    public final PhenotypeUtil phenotypeUtil;
    public final RpcLoader rpcLoader;

    public DependencyLocatorImpl(AuthenticatorImpl authenticatorImpl, ClearcutLoggerFactoryImpl clearcutLoggerFactoryImpl, RpcLoader rpcLoader, PhenotypeUtil phenotypeUtil, Optional googleOwnersProvider) {
        this.authenticator$ar$class_merging = authenticatorImpl;
        this.authenticator = authenticatorImpl;
        this.clearcutLoggerFactory$ar$class_merging$634bdd2e_0 = clearcutLoggerFactoryImpl;
        this.rpcLoader = rpcLoader;
        this.phenotypeUtil = phenotypeUtil;
        this.googleOwnersProvider = googleOwnersProvider;
    }

    /** The collaborators a {@link DependencyLocator} gives, for the services that take these. */
    public static DependencyLocatorImpl fromLocator(Context context, DependencyLocator locator) {
        // Each call creates a new AuthenticatorImpl. Its cache of pre-authenticated accounts
        // therefore starts empty and is not shared with objects built by earlier calls.
        return new DependencyLocatorImpl(new AuthenticatorImpl(context), new ClearcutLoggerFactoryImpl(context),
                locator.getRpcLoader(), locator.getPhenotypeUtil(), Optional.absent());
    }
}
