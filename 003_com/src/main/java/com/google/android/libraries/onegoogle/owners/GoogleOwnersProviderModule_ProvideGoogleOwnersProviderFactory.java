/*
 * Dagger factory that turns injected optional settings into a GoogleOwnersProvider. get copies the
 * handler, executors, variant and profile cache factory into a new GoogleOwnersProviderBuilder and
 * fills in any missing executors. It then returns a LazyGoogleOwnersProvider whose supplier builds
 * the real provider on first use. Each get call creates a new builder, new executors when none
 * were injected, and a new lazy provider.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.mdi.sync.profile.ProfileCacheFactory;
import com.google.android.libraries.onegoogle.logger.streamz.DelayedClearcutOneGoogleStreamz;
import com.google.common.base.Optional;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider handlerProvider;
    private final Provider backgroundExecutorProvider;
    private final Provider scheduledExecutorProvider;

    /**
     * Optional variant: only MENAGERIE changes the result; an absent or any other value selects
     * the MDI supplier.
     */
    private final Provider variantProvider;
    /**
     * When present, the injected factory is put on the builder, and the MDI supplier then skips
     * building its own storage stack.
     */
    private final Provider profileCacheFactoryProvider;

    public GoogleOwnersProviderModule_ProvideGoogleOwnersProviderFactory(
            Provider providerContext,
            Provider providerHandler,
            Provider providerBackgroundExecutor,
            Provider providerScheduledExecutor,
            Provider providerVariant,
            Provider providerProfileCacheFactory) {
        this.contextProvider = providerContext;
        this.handlerProvider = providerHandler;
        this.backgroundExecutorProvider = providerBackgroundExecutor;
        this.scheduledExecutorProvider = providerScheduledExecutor;
        this.variantProvider = providerVariant;
        this.profileCacheFactoryProvider = providerProfileCacheFactory;
    }

    @Override
    public final Object get() {
        LazyGoogleOwnersProvider lazyGoogleOwnersProvider;
        Provider provider = this.handlerProvider;
        Provider provider2 = this.contextProvider;
        // Each Optional is read straight from its InstanceFactory rather than through get. These
        // providers must therefore be InstanceFactory instances, or the cast throws
        // ClassCastException; the context provider must likewise be
        // ApplicationContextModule_ProvideContextFactory.
        Optional<Handler> optionalOfNullable = (Optional<Handler>) ((InstanceFactory) provider).instance;
        Context applicationContext = ((ApplicationContextModule_ProvideContextFactory)
                provider2).get();
        Optional<ExecutorService> executorService =
                (Optional<ExecutorService>) ((InstanceFactory) this.backgroundExecutorProvider)
                        .instance;
        Optional<ScheduledExecutorService> optionalOfNullable4 =
                (Optional<ScheduledExecutorService>)
                        ((InstanceFactory) this.scheduledExecutorProvider).instance;
        Optional<GoogleOwnerProviderVariant> optionalOfNullable5 =
                (Optional<GoogleOwnerProviderVariant>) ((InstanceFactory) this.variantProvider).instance;
        Optional<ProfileCacheFactory> optionalOfNullable6 =
                (Optional<ProfileCacheFactory>)
                        ((InstanceFactory) this.profileCacheFactoryProvider).instance;
        GoogleOwnersProviderBuilder googleOwnersProviderBuilder2 = new GoogleOwnersProviderBuilder();
        // The builder keeps whatever getApplicationContext returns for the injected context.
        googleOwnersProviderBuilder2.context = applicationContext.getApplicationContext();
        googleOwnersProviderBuilder2.backgroundExecutor = executorService.orNull();
        googleOwnersProviderBuilder2.scheduledExecutor = optionalOfNullable4.orNull();

        googleOwnersProviderBuilder2.handler = optionalOfNullable.orNull();
        googleOwnersProviderBuilder2.profileCacheFactory = optionalOfNullable6.orNull();

        // Throws NullPointerException at once when the context is null.
        googleOwnersProviderBuilder2.context.getClass();
        // Order matters: the background executor is filled first so it can reuse an injected
        // scheduled executor. Example: with only a scheduled executor injected, both fields share
        // it; with neither, background gets a new cached pool and the scheduled field then gets
        // its own single-thread scheduler.
        if (googleOwnersProviderBuilder2.backgroundExecutor == null) {
            ExecutorService scheduledExecutorService =
                    googleOwnersProviderBuilder2.scheduledExecutor;
            if (scheduledExecutorService == null) {
                // Both fallback pools take their thread factory from the builder's
                // threadFactorySupplier.
                scheduledExecutorService =
                        Executors.newCachedThreadPool(
                                (ThreadFactory) googleOwnersProviderBuilder2.threadFactorySupplier.get());
            }
            googleOwnersProviderBuilder2.backgroundExecutor = scheduledExecutorService;
        }
        // This check runs after the background one, so a cached pool created above is never used
        // as the scheduler.
        if (googleOwnersProviderBuilder2.scheduledExecutor == null) {
            googleOwnersProviderBuilder2.scheduledExecutor =
                    Executors.newSingleThreadScheduledExecutor(
                            (ThreadFactory) googleOwnersProviderBuilder2.threadFactorySupplier.get());
        }

        // Only the wrapper is built here; Play services checks and storage setup wait until the
        // provider is first used. The Menagerie variant builds the Menagerie provider; otherwise
        // the MDI one is chosen (with its Menagerie fallback).
        lazyGoogleOwnersProvider =
                new LazyGoogleOwnersProvider(googleOwnersProviderBuilder2.backgroundExecutor,
                        optionalOfNullable5.orNull() == GoogleOwnerProviderVariant.MENAGERIE
                                ? new GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2(googleOwnersProviderBuilder2,
                                        new DelayedClearcutOneGoogleStreamz(googleOwnersProviderBuilder2.context,
                                                googleOwnersProviderBuilder2.scheduledExecutor))
                                : new GoogleOwnersProviderBuilder$$ExternalSyntheticLambda1(googleOwnersProviderBuilder2));
        return lazyGoogleOwnersProvider;
    }
}
