/*
 * Supplies DialogCallbacksImpl to dependency injection. get builds a new instance on every call,
 * using a reporter factory held by an InstanceFactory and the preferences and help-feedback
 * objects resolved from their providers at that moment.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DialogCallbacksImpl_Factory implements Factory {
    private final Provider dogfoodFeedbackReporterFactoryProvider;
    private final Provider helpFeedbackUtilProvider;
    private final Provider preferencesProvider;

    public DialogCallbacksImpl_Factory(Provider dogfoodFeedbackReporterFactoryProvider, Provider preferencesProvider, Provider helpFeedbackUtilProvider) {
        this.dogfoodFeedbackReporterFactoryProvider = dogfoodFeedbackReporterFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.helpFeedbackUtilProvider = helpFeedbackUtilProvider;
    }

    @Override // javax.inject.Provider
    public final DialogCallbacksImpl get() {
        // The reporter factory provider must be an InstanceFactory, because its held instance is
        // read directly; any other Provider type throws ClassCastException.
        DefaultDogfoodFeedbackReporterFactory_Impl dogfoodFeedbackReporterFactory = (DefaultDogfoodFeedbackReporterFactory_Impl) ((InstanceFactory) this.dogfoodFeedbackReporterFactoryProvider).instance;
        Provider provider = this.preferencesProvider;
        Preferences preferences = (Preferences) provider.get();
        HelpFeedbackUtil helpFeedbackUtil = (HelpFeedbackUtil) this.helpFeedbackUtilProvider.get();
        // Arguments follow the constructor's order (reporter factory, preferences, help util),
        // which differs from the order in which the provider fields are declared.
        return new DialogCallbacksImpl(dogfoodFeedbackReporterFactory, preferences, helpFeedbackUtil);
    }
}
