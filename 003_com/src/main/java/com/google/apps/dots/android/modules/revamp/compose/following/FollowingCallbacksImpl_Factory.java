/*
 * Holds one dagger Provider per FollowingCallbacksImpl dependency so that
 * DefaultFollowingCallbacksFactory_Impl can build instances on demand. The fields are public and
 * final, and it reads them directly. The class itself never calls get.
 */
package com.google.apps.dots.android.modules.revamp.compose.following;

import dagger.internal.Provider;

public final class FollowingCallbacksImpl_Factory {
    public final Provider clientLinkUtilBridgeProvider;
    /**
     * Passed through DoubleCheck.lazy by the factory impl, so ConfigUtil is resolved lazily per
     * created instance.
     */
    public final Provider configUtilProvider;
    /**
     * The factory impl casts this to the Hilt application-context factory, so it must be that
     * type.
     */
    public final Provider contextProvider;
    public final Provider editionUtilProvider;
    /**
     * Not read by DefaultFollowingCallbacksFactory_Impl.create, which obtains its executor from a
     * static module call instead.
     */
    public final Provider executorProvider;
    public final Provider experimentalFeatureUtilsProvider;
    public final Provider followingUtilProvider;
    public final Provider globalFollowingStateProvider;
    public final Provider homeIntentBuilderBridgeFactoryProvider;
    public final Provider preferencesProvider;
    public final Provider snackbarCallbacksProvider;

    public FollowingCallbacksImpl_Factory(Provider followingUtilProvider, Provider preferencesProvider, Provider editionUtilProvider, Provider clientLinkUtilBridgeProvider, Provider executorProvider, Provider globalFollowingStateProvider, Provider contextProvider, Provider snackbarCallbacksProvider, Provider experimentalFeatureUtilsProvider, Provider homeIntentBuilderBridgeFactoryProvider, Provider configUtilProvider) {
        this.followingUtilProvider = followingUtilProvider;
        this.preferencesProvider = preferencesProvider;
        this.editionUtilProvider = editionUtilProvider;
        this.clientLinkUtilBridgeProvider = clientLinkUtilBridgeProvider;
        this.executorProvider = executorProvider;
        this.globalFollowingStateProvider = globalFollowingStateProvider;
        this.contextProvider = contextProvider;
        this.snackbarCallbacksProvider = snackbarCallbacksProvider;
        this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
        this.homeIntentBuilderBridgeFactoryProvider = homeIntentBuilderBridgeFactoryProvider;
        this.configUtilProvider = configUtilProvider;
    }
}
