/*
 * Builds a Play review manager for injection: each get call reads a Context from the injected
 * provider, reduces it to its application context, and wraps that in a new ReviewService inside a
 * new ReviewManagerImpl.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.inappreview;

import android.content.Context;

import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.util.ContextUtils;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewModule_ProvideReviewManagerFactory implements Factory<ReviewManagerImpl> {
  private final Provider<Context> contextProvider;

  public InAppReviewModule_ProvideReviewManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ReviewManagerImpl get() {
    // The cast requires the provider to be the Hilt application-context factory; any other
    // Provider implementation throws ClassCastException here.
    Context applicationContext = ContextUtils.getApplicationContext(
        ((ApplicationContextModule_ProvideContextFactory) contextProvider).get());
    // Nothing is cached, so every call creates a fresh service and manager.
    return new ReviewManagerImpl(new ReviewService(applicationContext));
  }
}
