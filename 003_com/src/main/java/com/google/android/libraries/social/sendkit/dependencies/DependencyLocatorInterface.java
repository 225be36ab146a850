/*
 * Declares the dependencies that the locator returned by DependencyLocator.get() must supply, so
 * callers do not depend on how that locator resolves them. Most getters take a Context for the
 * lookup, while getPeopleSessionFactory$ar$ds and getImageLoader$ar$ds take none. In
 * BinderDependencyLocator, each Context-based getter resolves through that Context's Binder, and
 * several may return null when nothing is bound.
 */
package com.google.android.libraries.social.sendkit.dependencies;

import android.content.Context;

import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$BuilderFactory;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedback$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$BuilderFactory;
import com.google.android.libraries.gcoreclient.feedback.GcoreFileTeleporter$Factory;
import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitterFactory;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.sendkit.analytics.SendKitEventHandler;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.flags.SendKitFlags;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin$Factory;
import com.google.android.libraries.social.sendkit.utils.ImageLoader;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionFactory;

import java.util.concurrent.ExecutorService;

public interface DependencyLocatorInterface {

  /**
   * May return null in BinderDependencyLocator, which looks it up with Binder.getOptional.
   */
  SendKitFlags getSendKitFlags(Context context);

  SendKitMetricLogger getSendKitMetricLogger(Context context);

  /**
   * Get your people kit data layer provided via dependency injection.
   */
  PeopleKitDataLayerFactory getPeopleKitDataLayerFactory(Context context);

  /**
   * Get your people kit logger provided via dependency injection.
   */
  PeopleKitLogger getPeopleKitLogger(Context context);

  /**
   * Takes no Context; BinderDependencyLocator returns a PopulousSessionFactory that it creates
   * once and reuses.
   */
  PeopleSessionFactory getPeopleSessionFactory$ar$ds();

  GcoreFeedback$Builder getGcoreFeedbackBuilder(Context context);

  GcoreFeedbackApi$Builder getGcoreFeedbackApiBuilder(Context context);

  GcoreFeedbackOptions$BuilderFactory getGcoreFeedbackOptionsBuilderFactory(
      Context context);

  GcoreFileTeleporter$Factory getGcoreFileTeleporterFactory(Context context);

  GcoreGoogleApiClient$BuilderFactory getGcoreGoogleApiClientBuilderFactory(Context context);

  /**
   * BinderDependencyLocator never returns null here, because it falls back to its own shared pool
   * when the Binder has none.
   */
  ExecutorService getExecutorService(Context context);

  WhatAboutMixin$Factory getWhatAboutMixinFactory(Context context);

  GcorePhenotypeFlagCommitterFactory getGcorePhenotypeFlagCommitterFactory(Context context);

  /**
   * Returns null in BinderDependencyLocator when no Phenotype$Factory is bound, and otherwise a
   * new Phenotype on each call.
   */
  Phenotype getPhenotype(Context context);

  PhenotypeApi<?> getPhenotypeApi(Context context);

  SendKitEventHandler getSendKitEventHandler(Context context);

  /**
   * BinderDependencyLocator returns null.
   */
  ImageLoader getImageLoader$ar$ds();
}
