/*
 * Dagger factory that builds ContentEditionPickerUtilShimImpl from twelve injected providers. The
 * constructor only stores the providers and resolves none of them. Each get() pulls one value from
 * every provider and passes the values to the implementation's constructor in a fixed order. Every
 * get() call creates a new instance, while whether its dependencies are shared or fresh depends on
 * how each provider is bound elsewhere in the graph.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.model.traversal.NodeReplacementHelper;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.shared.contentedition.ContentEditionAccountStateImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.newsstand.AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentEditionPickerUtilShimImpl_Factory implements Factory<ContentEditionPickerUtilShimImpl> {
  /**
   * One provider per constructor parameter of ContentEditionPickerUtilShimImpl, declared in the
   * same order in which get() passes their values.
   */
  private final Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider;

  private final Provider<NodeReplacementHelper> nodeReplacementHelperProvider;

  private final Provider<ExperimentalFeatureUtils> experimentalFeatureUtilsProvider;

  private final Provider<RefreshUtil> refreshUtilProvider;

  /**
   * Typed by the account dependencies module's lambda class; get() hands its value to the
   * constructor as the fifth argument, between refreshUtil and nsStore.
   */
  private final Provider<AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0> dataSourceAccountProvider;

  private final Provider<NSStore> nsStoreProvider;

  private final Provider<ServerUris> serverUrisProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider;

  private final Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider;

  private final Provider<ContentEditionAccountStateImpl> contentEditionAccountStateProvider;

  /**
   * Arguments are stored as given with no null checks, so a null provider only fails with a
   * NullPointerException later, when get() calls it.
   */
  public ContentEditionPickerUtilShimImpl_Factory(
      Provider<PushMessageActionDirectorShim> pushMessageActionDirectorProvider,
      Provider<NodeReplacementHelper> nodeReplacementHelperProvider,
      Provider<ExperimentalFeatureUtils> experimentalFeatureUtilsProvider,
      Provider<RefreshUtil> refreshUtilProvider,
      Provider<AccountDependencies$AccountDependenciesModule$$ExternalSyntheticLambda0> dataSourceAccountProvider,
      Provider<NSStore> nsStoreProvider, Provider<ServerUris> serverUrisProvider,
      Provider<Context> contextProvider, Provider<Preferences> prefsProvider,
      Provider<ChimeRegistrationInitiator> chimeRegistrationInitiatorProvider,
      Provider<NewsWidgetUpdateScheduler> newsWidgetUpdateSchedulerProvider,
      Provider<ContentEditionAccountStateImpl> contentEditionAccountStateProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorProvider;
    this.nodeReplacementHelperProvider = nodeReplacementHelperProvider;
    this.experimentalFeatureUtilsProvider = experimentalFeatureUtilsProvider;
    this.refreshUtilProvider = refreshUtilProvider;
    this.dataSourceAccountProvider = dataSourceAccountProvider;
    this.nsStoreProvider = nsStoreProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.chimeRegistrationInitiatorProvider = chimeRegistrationInitiatorProvider;
    this.newsWidgetUpdateSchedulerProvider = newsWidgetUpdateSchedulerProvider;
    this.contentEditionAccountStateProvider = contentEditionAccountStateProvider;
  }

  /**
   * Builds a fresh ContentEditionPickerUtilShimImpl on each call; if any provider throws,
   * construction stops and the exception reaches the caller.
   */
  @Override
  public ContentEditionPickerUtilShimImpl get() {
    // Java evaluates the arguments left to right, so the providers are invoked in field order
    // before the constructor runs.
    return new ContentEditionPickerUtilShimImpl(pushMessageActionDirectorProvider.get(), nodeReplacementHelperProvider.get(), experimentalFeatureUtilsProvider.get(), refreshUtilProvider.get(), dataSourceAccountProvider.get(), nsStoreProvider.get(), serverUrisProvider.get(), contextProvider.get(), prefsProvider.get(), chimeRegistrationInitiatorProvider.get(), newsWidgetUpdateSchedulerProvider.get(), contentEditionAccountStateProvider.get());
  }
}
