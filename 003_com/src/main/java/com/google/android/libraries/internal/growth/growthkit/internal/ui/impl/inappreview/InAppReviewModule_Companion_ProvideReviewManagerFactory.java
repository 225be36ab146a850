/*
 * Builds the Play review manager for dependency injection. Each get call asks the context provider
 * for a context, narrows it to the application context, wraps that in a new ReviewService, and
 * returns a new ReviewManagerImpl around that service.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.util.ContextUtils;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppReviewModule_Companion_ProvideReviewManagerFactory implements Factory {
    private final Provider contextProvider;

    public InAppReviewModule_Companion_ProvideReviewManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final ReviewManagerImpl get() {
        // The cast requires the stored provider to be the Hilt application-context factory; any
        // other Provider implementation fails here with ClassCastException.
        Context applicationContext = ContextUtils.getApplicationContext(((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get());
        return new ReviewManagerImpl(new ReviewService(applicationContext));
    }
}
