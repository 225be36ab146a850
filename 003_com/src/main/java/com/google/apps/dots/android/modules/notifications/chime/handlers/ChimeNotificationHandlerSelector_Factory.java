/*
 * Builds a ChimeNotificationHandlerSelector for the injection graph, handing it five handlers
 * (article, library refresh, preferences refresh, reconnected and no-op) as Lazy values, so no
 * handler is constructed until the selector first asks for it. Each get call wraps the stored
 * providers in fresh Lazy objects, so every selector gets its own wrappers.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeNotificationHandlerSelector_Factory implements Factory {
    private final Provider articleNotificationHandlerProvider;
    private final Provider libraryRefreshHandlerProvider;
    private final Provider preferencesRefreshHandlerProvider;
    private final Provider reconnectedNotificationHandlerProvider;
    private final Provider noOpNotificationHandlerProvider;

    public ChimeNotificationHandlerSelector_Factory(Provider articleNotificationHandlerProvider, Provider libraryRefreshHandlerProvider, Provider preferencesRefreshHandlerProvider, Provider reconnectedNotificationHandlerProvider, Provider noOpNotificationHandlerProvider) {
        this.articleNotificationHandlerProvider = articleNotificationHandlerProvider;
        this.libraryRefreshHandlerProvider = libraryRefreshHandlerProvider;
        this.preferencesRefreshHandlerProvider = preferencesRefreshHandlerProvider;
        this.reconnectedNotificationHandlerProvider = reconnectedNotificationHandlerProvider;
        this.noOpNotificationHandlerProvider = noOpNotificationHandlerProvider;
    }

    @Override
    public final Object get() {
        // DoubleCheck.lazy keeps the first value its provider returns, using double-checked
        // locking, so within one selector each handler is fetched at most once and only if used.
        Lazy articleLazy = DoubleCheck.lazy(this.articleNotificationHandlerProvider);
        Lazy libraryLazy = DoubleCheck.lazy(this.libraryRefreshHandlerProvider);
        Lazy preferencesLazy = DoubleCheck.lazy(this.preferencesRefreshHandlerProvider);
        Lazy reconnectedLazy = DoubleCheck.lazy(this.reconnectedNotificationHandlerProvider);
        Lazy noOpLazy = DoubleCheck.lazy(this.noOpNotificationHandlerProvider);
        // Every argument is an untyped Lazy, so swapping two of them would still compile; the
        // order must stay article, library, preferences, reconnected, no-op.
        return new ChimeNotificationHandlerSelector(articleLazy, libraryLazy, preferencesLazy, reconnectedLazy, noOpLazy);
    }
}
