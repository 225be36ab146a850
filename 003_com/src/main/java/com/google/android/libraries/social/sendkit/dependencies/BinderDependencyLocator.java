/*
 * Supplies SendKit's dependencies by looking each one up in the Binder attached to the given
 * Context. Required services use Binder.get, while optional ones use Binder.getOptional and can
 * come back null to the caller. The executor and the people session factory fall back to instances
 * this locator creates once and keeps in its fields, and getImageLoader$ar$ds returns null.
 * Loading the class registers a new instance as DependencyLocator's current locator, which is how
 * DependencyLocator's Class.forName probe makes it active.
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
import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.sendkit.analytics.SendKitEventHandler;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.flags.SendKitFlags;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin$Factory;
import com.google.android.libraries.social.sendkit.utils.ImageLoader;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionFactory;
import com.google.android.libraries.social.sendkit.utils.PopulousSessionFactory;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Dependency Locator that uses com...stitch.binder.Binder as the mechanism to load dependencies.
 */
public final class BinderDependencyLocator implements DependencyLocatorInterface {

  static {
    // Runs when Class.forName initializes this class, and sets DependencyLocator.singleton to use
    // this locator.
    DependencyLocator.singleton.instance = new BinderDependencyLocator();
  }

  /**
   * Private, so instances come only from inside this class, here the static block.
   */
  private BinderDependencyLocator() {

  }

  /**
   * In case no ExecutorService is provided by the Binder, create one and always return
   * that same instance.
   */
  private ExecutorService executorService;

  /**
   * In case no peopleSessionFactory is provided by the Binder, create one and always return
   * that same instance.
   */
  private PeopleSessionFactory peopleSessionFactory;

  @Override
  public PeopleKitDataLayerFactory getPeopleKitDataLayerFactory(Context context) {
    // Uses Binder.get, unlike the getOptional lookups below, so this dependency is treated as
    // required.
    return Binder.get(context, PeopleKitDataLayerFactory.class);
  }

  @Override
  public PeopleKitLogger getPeopleKitLogger(Context context) {
    return Binder.get(context, PeopleKitLogger.class);
  }

  @Override
  public PeopleSessionFactory getPeopleSessionFactory$ar$ds() {
    // Created on the first call and reused after that; unlike getExecutorService, this path is not
    // synchronized and never consults the Binder.
    if (peopleSessionFactory == null) {
      peopleSessionFactory = new PopulousSessionFactory();
    }
    return peopleSessionFactory;
  }

  @Override
  public SendKitFlags getSendKitFlags(Context context) {
    // Returns null when the Context's Binder has no SendKitFlags bound.
    return Binder.getOptional(context, SendKitFlags.class);
  }

  @Override
  public SendKitMetricLogger getSendKitMetricLogger(Context context) {
    return Binder.getOptional(context, SendKitMetricLogger.class);
  }

  @Override
  public GcoreFeedback$Builder getGcoreFeedbackBuilder(Context context) {
    return Binder.get(context, GcoreFeedback$Builder.class);
  }

  @Override
  public GcoreFeedbackApi$Builder getGcoreFeedbackApiBuilder(Context context) {
    return Binder.get(context, GcoreFeedbackApi$Builder.class);
  }

  @Override
  public GcoreFeedbackOptions$BuilderFactory getGcoreFeedbackOptionsBuilderFactory(
      Context context) {
    return Binder.get(context, GcoreFeedbackOptions$BuilderFactory.class);
  }

  @Override
  public GcoreFileTeleporter$Factory getGcoreFileTeleporterFactory(Context context) {
    return Binder.get(context, GcoreFileTeleporter$Factory.class);
  }

  @Override
  public GcoreGoogleApiClient$BuilderFactory getGcoreGoogleApiClientBuilderFactory(Context context) {
    return Binder.get(context, GcoreGoogleApiClient$BuilderFactory.class);
  }

  @Override
  public synchronized ExecutorService getExecutorService(Context context) {
    // A Binder-bound executor is used on every call and is not cached; the fallback is used only
    // when none is bound.
    ExecutorService executorService = Binder.getOptional(context, ExecutorService.class);
    if (executorService == null) {
      if (this.executorService == null) {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        // Daemon threads do not keep the JVM from exiting.
        builder.setDaemon$ar$ds(true);
        // Threads are named from a counter that starts at zero, for example SendKit-Executor-#0,
        // then SendKit-Executor-#1.
        builder.setNameFormat$ar$ds("SendKit-Executor-#%d");
        // Wraps each task so the priority is set on the new thread itself before its work starts.
        builder.setThreadFactory$ar$ds(runnable -> new Thread(new Runnable() {
          @Override
          public void run() {
            // One step below background priority.
            android.os.Process.setThreadPriority(11);
            runnable.run();
          }
        }));
        // A cached pool creates threads on demand and reuses idle ones; listeningDecorator makes
        // it return ListenableFutures.
        executorService = MoreExecutors
            .listeningDecorator(Executors.newCachedThreadPool(
                ThreadFactoryBuilder.doBuild(builder)));
        this.executorService = executorService;
      } else {
        executorService = this.executorService;
      }
    }
    return executorService;
  }

  @Override
  public WhatAboutMixin$Factory getWhatAboutMixinFactory(Context context) {
    return Binder.getOptional(context, WhatAboutMixin$Factory.class);
  }

  @Override
  public GcorePhenotypeFlagCommitterFactory getGcorePhenotypeFlagCommitterFactory(
      Context context) {
    return Binder.getOptional(context, GcorePhenotypeFlagCommitterFactory.class);
  }

  @Override
  public Phenotype getPhenotype(Context context) {
    Phenotype$Factory factory = Binder.getOptional(context, Phenotype$Factory.class);
    if (factory != null) {
      // Creates a new Phenotype on each call, and returns null when no factory is bound.
      return factory.create();
    }
    return null;
  }

  @Override
  public PhenotypeApi<?> getPhenotypeApi(Context context) {
    return Binder.getOptional(context, PhenotypeApi.class);

  }

  @Override
  public SendKitEventHandler getSendKitEventHandler(Context context) {
    return Binder.getOptional(context, SendKitEventHandler.class);
  }

  @Override
  public ImageLoader getImageLoader$ar$ds() {
    // Not supported.
    return null;
  }
}
