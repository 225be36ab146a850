/*
 * Dagger factory: each get call builds a new HelpFeedbackMenuHelper from whatever HelpFeedbackUtil
 * the provider returns at that moment, so no instance is cached at this level.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpFeedbackMenuHelper_Factory implements Factory {
    private final Provider helpFeedbackUtilProvider;

    public HelpFeedbackMenuHelper_Factory(Provider provider) {
        this.helpFeedbackUtilProvider = provider;
    }

    @Override
    public final Object get() {
        return new HelpFeedbackMenuHelper((HelpFeedbackUtil) this.helpFeedbackUtilProvider.get());
    }
}
