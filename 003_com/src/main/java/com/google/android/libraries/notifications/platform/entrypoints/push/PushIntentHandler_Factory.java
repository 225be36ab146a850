/*
 * Creates PushIntentHandler instances for dependency injection. The constructor stores eleven
 * providers. Each get call resolves only the application context and the blocking coroutine scope
 * and passes the other nine providers through unresolved, so resolving those dependencies is left
 * to the handler. Each get returns a new handler.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import android.content.Context;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushIntentHandler_Factory implements Factory {
    private final Provider androidPayloadsHelperProvider;
    private final Provider blockingScopeProvider;
    private final Provider clearcutLoggerProvider;
    private final Provider clientStreamzProvider;
    private final Provider clockProvider;
    private final Provider contextProvider;
    private final Provider gnpEncryptionManagerProvider;
    private final Provider inAppPushHandlerProvider;
    private final Provider logEventFactoryProvider;
    private final Provider payloadExtractionListenerProvider;
    private final Provider systemTrayPushHandlerProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must pass providers in
     * this order, which matches the handler's constructor except that context and scope are
     * resolved before they are passed.
     */
    public PushIntentHandler_Factory(Provider androidPayloadsHelperProvider, Provider clearcutLoggerProvider, Provider logEventFactoryProvider, Provider clockProvider, Provider gnpEncryptionManagerProvider, Provider contextProvider, Provider clientStreamzProvider, Provider payloadExtractionListenerProvider, Provider systemTrayPushHandlerProvider, Provider inAppPushHandlerProvider, Provider blockingScopeProvider) {
        this.androidPayloadsHelperProvider = androidPayloadsHelperProvider;
        this.clearcutLoggerProvider = clearcutLoggerProvider;
        this.logEventFactoryProvider = logEventFactoryProvider;
        this.clockProvider = clockProvider;
        this.gnpEncryptionManagerProvider = gnpEncryptionManagerProvider;
        this.contextProvider = contextProvider;
        this.clientStreamzProvider = clientStreamzProvider;
        this.payloadExtractionListenerProvider = payloadExtractionListenerProvider;
        this.systemTrayPushHandlerProvider = systemTrayPushHandlerProvider;
        this.inAppPushHandlerProvider = inAppPushHandlerProvider;
        this.blockingScopeProvider = blockingScopeProvider;
    }

    @Override
    public final Object get() {
        // These casts tie the factory to those specific provider classes. Any other Provider
        // implementation passed for context or scope fails with a ClassCastException on the first
        // get.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        CoroutineScope scope = ((GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory) this.blockingScopeProvider).get();
        // The arguments mirror the constructor's order, with the resolved context sixth and the
        // scope last.
        return new PushIntentHandler(this.androidPayloadsHelperProvider, this.clearcutLoggerProvider, this.logEventFactoryProvider, this.clockProvider, this.gnpEncryptionManagerProvider, context, this.clientStreamzProvider, this.payloadExtractionListenerProvider, this.systemTrayPushHandlerProvider, this.inAppPushHandlerProvider, scope);
    }
}
