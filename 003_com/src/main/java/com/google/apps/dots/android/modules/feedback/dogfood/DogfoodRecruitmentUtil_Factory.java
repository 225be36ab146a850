/*
 * Dagger factory that creates a new DogfoodRecruitmentUtil on each get() from three providers.
 * Each call asks every provider again, so nothing is cached here. The providers are passed to the
 * constructor in preferences, experiments, account-manager order, the same order in which their
 * values are passed on.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DogfoodRecruitmentUtil_Factory implements Factory {
    private final Provider accountManagerDelegateProvider;
    private final Provider experimentsUtilProvider;
    private final Provider preferencesProvider;

    public DogfoodRecruitmentUtil_Factory(Provider preferencesProvider, Provider experimentsUtilProvider, Provider accountManagerDelegateProvider) {
        this.preferencesProvider = preferencesProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    }

    @Override
    public final Object get() {
        // Provider values are cast to the expected types, so a provider bound to the wrong type
        // fails here with a ClassCastException.
        return new DogfoodRecruitmentUtil((Preferences) this.preferencesProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(), (AccountManagerDelegate) this.accountManagerDelegateProvider.get());
    }
}
