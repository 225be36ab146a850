/*
 * Dagger factory that builds a DogfoodRecruitmentUtil from preference, experiment and account
 * manager providers. get() resolves each provider once per call. It then hands the util three
 * lambdas over the same Preferences object, so preference values are read or written when the util
 * invokes them, not captured up front.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetDogfoodRecruitmentUtilFactory implements Factory {
    private final Provider<AccountManagerDelegate> accountManagerDelegateProvider;
    private final Provider<ExperimentsUtil> experimentsUtilProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * Callers must pass providers in this parameter order (preferences, experiments, account
     * manager), which differs from the field order.
     */
    public DependenciesImpl_InstanceModule_GetDogfoodRecruitmentUtilFactory(Provider<Preferences> preferencesProvider, Provider<ExperimentsUtil> experimentsUtilProvider, Provider<AccountManagerDelegate> accountManagerDelegateProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.accountManagerDelegateProvider = accountManagerDelegateProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        Preferences preferences = this.preferencesProvider.get();
        ExperimentsUtil util = this.experimentsUtilProvider.get();
        AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegateProvider.get();
        // The lambdas capture the resolved Preferences instance. The first reads whether the
        // recruitment dialog was shown, the second marks it shown, and the third reads the current
        // account.
        return (DogfoodRecruitmentUtil)Preconditions.checkNotNull(new DogfoodRecruitmentUtil(() -> preferences.getDogfoodRecruitmentDialogShown(), () -> preferences.setDogfoodRecruitmentDialogShown$ar$ds(), () -> preferences.getAccount(), util, accountManagerDelegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
