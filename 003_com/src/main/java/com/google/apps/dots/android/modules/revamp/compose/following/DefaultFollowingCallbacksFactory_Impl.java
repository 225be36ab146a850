/*
 * Builds a FollowingCallbacks object for a given DialogCallbacks by filling every other
 * constructor argument of FollowingCallbacksImpl from the providers held in a
 * FollowingCallbacksImpl_Factory. The only per-call input is the dialog callbacks. Everything else
 * is resolved from the delegate factory each time create runs.
 */
package com.google.apps.dots.android.modules.revamp.compose.following;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageModule_ProvideExecutorFactory;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

public final class DefaultFollowingCallbacksFactory_Impl {
  /**
   * Holds the providers whose get calls supply each dependency; they are read fresh on every
   * create call.
   */
  private final FollowingCallbacksImpl_Factory delegateFactory;

  public DefaultFollowingCallbacksFactory_Impl(FollowingCallbacksImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Calls get on each provider again per invocation, so whether two results share dependency
   * instances depends on how those providers are scoped.
   */
  public final FollowingCallbacks create(DialogCallbacks callbacks) {
    FollowingCallbacksImpl_Factory followingCallbacksImpl_Factory = this.delegateFactory;
    // The executor comes from the static FullCoverageModule_ProvideExecutorFactory.provideExecutor
    // call rather than from the factory's executorProvider. The context provider is cast to the
    // application-context factory before get. The config util provider is wrapped with
    // DoubleCheck.lazy, so its instance is resolved only when FollowingCallbacksImpl first asks
    // for it and is then reused.
    return new FollowingCallbacksImpl((FollowingUtil) followingCallbacksImpl_Factory.followingUtilProvider.get(), (Preferences) followingCallbacksImpl_Factory.preferencesProvider.get(), (EditionUtilShim) followingCallbacksImpl_Factory.editionUtilProvider.get(), (ClientLinkUtilBridge) followingCallbacksImpl_Factory.clientLinkUtilBridgeProvider.get(), FullCoverageModule_ProvideExecutorFactory.provideExecutor(), (GlobalFollowingStateImpl) followingCallbacksImpl_Factory.globalFollowingStateProvider.get(), ((ApplicationContextModule_ProvideContextFactory) followingCallbacksImpl_Factory.contextProvider).get(), callbacks, (SnackbarCallbacksImpl) followingCallbacksImpl_Factory.snackbarCallbacksProvider.get(), (ExperimentalFeatureUtils) followingCallbacksImpl_Factory.experimentalFeatureUtilsProvider.get(), (HomeIntentBuilderBridge$Factory) followingCallbacksImpl_Factory.homeIntentBuilderBridgeFactoryProvider.get(), DoubleCheck.lazy(followingCallbacksImpl_Factory.configUtilProvider));
  }
}
