/*
 * Dagger factory that builds a new NotificationPermissionPrompt on each get() call by taking one
 * dependency from each of its six providers. The providers are stored as given and are only read
 * inside get(), so every prompt receives whatever instance each provider returns at that moment.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements_Factory;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.permissions.PermissionManager;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.pushmessage.NotificationPermissionUpdateUtilImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionPrompt_Factory implements Factory {
    private final Provider notificationPermissionUpdateUtilProvider;
    private final Provider prefsProvider;
    private final Provider permissionManagerProvider;
    private final Provider appContextProvider;
    private final Provider snackbarUtilProvider;
    private final Provider systemDialogVisualElementsProvider;

    /**
     * The parameter order matches the argument order of the NotificationPermissionPrompt
     * constructor used in get(), so wiring code must pass the providers in this same sequence.
     */
    public NotificationPermissionPrompt_Factory(Provider notificationPermissionUpdateUtilProvider, Provider prefsProvider, Provider permissionManagerProvider, Provider appContextProvider, Provider snackbarUtilProvider, Provider systemDialogVisualElementsProvider) {
        this.notificationPermissionUpdateUtilProvider = notificationPermissionUpdateUtilProvider;
        this.prefsProvider = prefsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.appContextProvider = appContextProvider;
        this.snackbarUtilProvider = snackbarUtilProvider;
        this.systemDialogVisualElementsProvider = systemDialogVisualElementsProvider;
    }

    @Override
    public final NotificationPermissionPrompt get() {
        // Each provider result is cast to the type the constructor expects. The visual-elements
        // provider is itself cast to SystemDialogVisualElements_Factory before get() is called, so
        // any other Provider implementation passed there throws ClassCastException at this call.
        return new NotificationPermissionPrompt((NotificationPermissionUpdateUtilImpl) this.notificationPermissionUpdateUtilProvider.get(), (Preferences) this.prefsProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (Context) this.appContextProvider.get(), (SnackbarUtil) this.snackbarUtilProvider.get(), ((SystemDialogVisualElements_Factory) this.systemDialogVisualElementsProvider).get());
    }
}
