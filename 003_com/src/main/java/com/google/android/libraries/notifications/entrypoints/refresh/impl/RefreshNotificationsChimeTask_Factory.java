/*
 * Creates a new RefreshNotificationsChimeTask on each get, resolving its ChimeTrayManagerApi from
 * the single stored provider at that moment.
 */
package com.google.android.libraries.notifications.entrypoints.refresh.impl;

import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefreshNotificationsChimeTask_Factory
        implements Factory
{
    private final Provider chimeTrayManagerProvider;

    public RefreshNotificationsChimeTask_Factory(Provider chimeTrayManagerProvider) {
        this.chimeTrayManagerProvider = chimeTrayManagerProvider;
    }

    @Override
    public final Object get()
    {
        // The cast assumes the provider yields a ChimeTrayManagerApi; anything else fails with
        // ClassCastException here rather than later.
        return new RefreshNotificationsChimeTask((ChimeTrayManagerApi)chimeTrayManagerProvider.get());
    }
}
