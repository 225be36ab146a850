/*
 * Fills a CardGcmRegistrationDebug card view's dependency fields as soon as the view is built.
 * Each constructor passes its arguments to CardLinearLayout and then calls inject, unless the view
 * is in edit mode. inject reads the view component and its singleton component, storing lazy
 * handles for the registration, notification and clock services plus eager preferences and
 * snackbar helpers.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.internal.DoubleCheck;

class Hilt_CardGcmRegistrationDebug extends CardLinearLayout {

    /**
     * Set on the first inject call so later calls leave the fields untouched.
     */
    private boolean injected;

    Hilt_CardGcmRegistrationDebug(Context context) {
        super(context);
        // Edit mode skips injection, so the dependency fields stay null there.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any field is assigned, so a failure partway through is never retried.
            injected = true;
            DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl =
                    (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl) generatedComponent();
            // Fails with ClassCastException unless the runtime object is a
            // CardGcmRegistrationDebug.
            CardGcmRegistrationDebug debug = (CardGcmRegistrationDebug) this;
            debug.nsVisualElementBindletFactory = viewCImpl.nSVisualElementBindletFactory();
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = viewCImpl.singletonCImpl;
            // DoubleCheck.lazy defers creating the service until its first get() and then returns
            // that same instance.
            debug.chimeRegistrationSyncer = DoubleCheck.lazy(singletonCImpl.chimeRegistrationSyncerImplProvider);
            debug.gnpRegistrationApi = DoubleCheck.lazy(singletonCImpl.provideGnpRegistrationApiFutureAdapterProvider);
            debug.chimeLocalNotifications = DoubleCheck.lazy(singletonCImpl.chimeLocalNotificationSenderProvider);
            debug.notificationChannels = DoubleCheck.lazy(singletonCImpl.notificationChannelsProvider);
            DoubleCheck.lazy(singletonCImpl.configUtilImplProvider);
            debug.systemClockWrapper = DoubleCheck.lazy(singletonCImpl.systemClockWrapperProvider);
            // Unlike the lazy fields, these two are resolved right away during construction.
            debug.preferences = (Preferences) singletonCImpl.preferencesImplProvider.get();
            debug.snackbarUtil = (SnackbarUtil) singletonCImpl.snackbarUtilProvider.get();
        }
    }

    Hilt_CardGcmRegistrationDebug(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_CardGcmRegistrationDebug(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }
}
