/*
 * Dagger factory that builds a ConfigUtilImpl from eleven injected providers. The constructor only
 * stores the providers, and each call to get() asks them for their dependencies and hands them to
 * a new ConfigUtilImpl, so this factory never caches an instance itself. Two untyped providers are
 * not called directly but wrapped with DoubleCheck.lazy, which defers creating those dependencies
 * until ConfigUtilImpl first asks for them.
 */
package com.google.apps.dots.android.modules.gcm.configutil;

import android.content.Context;

import com.google.apps.dots.android.modules.experiments.CompileTimeExperiments;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.icon.AppShortcutManager;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigUtilImpl_Factory implements Factory<ConfigUtilImpl> {
  private final Provider<Preferences> prefsProvider;
  private final Provider<ServerUris> serverUrisProvider;
  /**
   * Raw Provider types: these two are only ever wrapped as Lazy in get() and never called here, so
   * their element type is left open.
   */
  private final Provider experimentsUtilProvider;
  private final Provider latencyMonitorProvider;
  private final Provider<BytePool> bytePoolProvider;
  private final Provider<AppShortcutManager> appShortcutManagerProvider;
  private final Provider<ClientTimeUtil> clientTimeUtilProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigSyncHelper> configSyncHelperProvider;
  private final Provider<HomeIntentBuilderBridge$Factory> homeIntentBuilderBridgeFactoryProvider;
  private final Provider<CompileTimeExperiments> compileTimeExperimentsProvider;

  /**
   * Stores each provider as given without calling it; no dependency is resolved until get() runs.
   */
  public ConfigUtilImpl_Factory(Provider<Preferences> prefsProvider,
      Provider<ServerUris> serverUrisProvider,
      Provider experimentsUtilProvider,
      Provider latencyMonitorProvider, Provider<BytePool> bytePoolProvider,
      Provider<AppShortcutManager> appShortcutManagerProvider,
      Provider<ClientTimeUtil> clientTimeUtilProvider, Provider<Context> contextProvider,
      Provider<ConfigSyncHelper> configSyncHelperProvider,
      Provider<HomeIntentBuilderBridge$Factory> homeIntentBuilderBridgeFactoryProvider,
      Provider<CompileTimeExperiments> compileTimeExperimentsProvider) {
    this.prefsProvider = prefsProvider;
    this.serverUrisProvider = serverUrisProvider;
    this.experimentsUtilProvider = experimentsUtilProvider;
    this.latencyMonitorProvider = latencyMonitorProvider;
    this.bytePoolProvider = bytePoolProvider;
    this.appShortcutManagerProvider = appShortcutManagerProvider;
    this.clientTimeUtilProvider = clientTimeUtilProvider;
    this.contextProvider = contextProvider;
    this.configSyncHelperProvider = configSyncHelperProvider;
    this.homeIntentBuilderBridgeFactoryProvider = homeIntentBuilderBridgeFactoryProvider;
    this.compileTimeExperimentsProvider = compileTimeExperimentsProvider;
  }

  @Override
  public ConfigUtilImpl get() {
    Preferences prefs = prefsProvider.get();
    ServerUris serverUris = serverUrisProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and caches the
    // result, so each of these two values is created at most once per Lazy and only if
    // ConfigUtilImpl uses it.
    Lazy experimentsUtil = DoubleCheck.lazy(experimentsUtilProvider);
    Lazy latencyMonitor = DoubleCheck.lazy(latencyMonitorProvider);
    BytePool bytePool = bytePoolProvider.get();
    // The shortcut manager is still provided but not passed on to ConfigUtilImpl.
    appShortcutManagerProvider.get();
    ClientTimeUtil clientTimeUtil = clientTimeUtilProvider.get();
    Context context = contextProvider.get();
    ConfigSyncHelper configSyncHelper = configSyncHelperProvider.get();
    HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory = homeIntentBuilderBridgeFactoryProvider.get();
    CompileTimeExperiments compileTimeExperiments = compileTimeExperimentsProvider.get();
    // Arguments are positional and must match ConfigUtilImpl's constructor order; swapping the two
    // Lazy values would still compile but would hand each dependency to the wrong parameter.
    return new ConfigUtilImpl(prefs, serverUris, experimentsUtil, latencyMonitor, bytePool, clientTimeUtil, context, configSyncHelper, homeIntentBuilderBridgeFactory, compileTimeExperiments);
  }
}
