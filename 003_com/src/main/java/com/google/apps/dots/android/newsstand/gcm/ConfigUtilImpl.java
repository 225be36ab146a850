/*
 * Fetches the client configuration from the server for each account and keeps it in two places: an
 * in-memory map of futures and a base64 string in Preferences. getCachedConfig reads memory first,
 * then decodes the preferences string into memory, and getCachedOrFreshConfigFuture and
 * withCachedConfig fall back to getFreshConfig when neither holds a config. getFreshConfig builds
 * the config URL with any experiment overrides, may wait for location coordinates, issues the
 * request and pulls the config out of the response tree. It then writes the config to memory and
 * preferences and applies saved settings, periodic sync and app shortcuts. Every access to the
 * future map happens under cacheLock, and refreshClientConfigIfNeeded starts a background fetch
 * once the stored expiration has passed.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.util.Pair;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.icon.AppShortcutManager;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientSetting;
import com.google.apps.dots.proto.DotsShared$ClientSettings;
import com.google.apps.dots.proto.DotsShared$Experiments;
import com.google.apps.dots.proto.DotsShared$Experiments$ClientLab;
import com.google.apps.dots.proto.DotsShared$Experiments$Experiment;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Utility for triggering the {@code CLIENT_CONFIG_NODE} request and easing access to its
 * properties.
 */
public final class ConfigUtilImpl implements ConfigUtil {
  public static final Logd LOGD = Logd.get("ConfigUtilImpl");
  public final Preferences prefs;
  private final ServerUris serverUris;
  /**
   * Suppliers are resolved with get() only at the moment of use, so the client, experiments helper
   * and latency monitor are not needed at construction time.
   */
  public final Supplier<NSClient> nsClient;
  private final Supplier<ExperimentsUtil> experimentsUtil;
  public final Supplier<LatencyMonitor> latencyMonitor;
  public final BytePool bytePool;
  public final AppShortcutManager appShortcutManager;
  public final ClientTimeUtil clientTimeUtil;

  public ConfigUtilImpl(Preferences prefs, ServerUris serverUris,
      Supplier<NSClient> nsClient, Supplier<ExperimentsUtil> experimentsUtil,
      Supplier<LatencyMonitor> latencyMonitor, BytePool bytePool,
      AppShortcutManager appShortcutManager, ClientTimeUtil clientTimeUtil) {
    this.prefs = prefs;
    this.serverUris = serverUris;
    this.nsClient = nsClient;
    this.experimentsUtil = experimentsUtil;
    this.latencyMonitor = latencyMonitor;
    this.bytePool = bytePool;
    this.appShortcutManager = appShortcutManager;
    this.clientTimeUtil = clientTimeUtil;
  }
  /**
   * Map of (account, is-fresh) -> client config future. The cached entry holds the last known
   * config, the fresh entry holds the latest server request.
   */
  private final Map<Pair<Account, Boolean>, ListenableFuture<DotsShared$ClientConfig>> configFutures =
      Maps.newHashMap();

  /**
   * Guards access to {@link #configFutures}.
   */
  private final Object cacheLock = new Object();

  @Override
  public DotsShared$ClientConfig getCachedConfig(Account account) {
    // Memory is checked first because it is already decoded.
    DotsShared$ClientConfig cached = getMemoryCachedConfig(account);
    if (cached != null) {
      return cached;
    }
    // Try the Preferences.
    String encoded = prefs.getClientConfigString(account);
    if (encoded != null) {
      try {
        // The parser comes from the default instance and decodes the base64 string stored by a
        // previous successful fetch.
        cached = (DotsShared$ClientConfig) ProtoUtil.decodeBase64(encoded,
            (Parser) DotsShared$ClientConfig.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        // Passing false keeps any in-flight fresh request, so loading from preferences never
        // cancels a pending server fetch.
        putMemoryCachedConfig(account, cached, false);
        return cached;
      } catch (InvalidProtocolBufferException e) {
        // A string that fails to parse yields null and leaves the memory cache empty, so callers
        // fall through to a fresh fetch.
        return null;
      }
    }
    return null;
  }

  private DotsShared$ClientConfig getMemoryCachedConfig(Account account) {
    synchronized (cacheLock) {
      ListenableFuture<DotsShared$ClientConfig> future = configFutures.get(
          configFutureKeyCached(account));
      if (future == null) {
        return null;
      }
      try {
        // The only future ever stored under the cached key is an immediate one, so this get
        // returns at once rather than blocking while the lock is held.
        return future.get();
      } catch (InterruptedException | ExecutionException | CancellationException e) {
        return null;
      }
    }
  }

  public void putMemoryCachedConfig(Account account, DotsShared$ClientConfig config,
      boolean clearFresh) {
    Preconditions.checkNotNull(config);
    synchronized (cacheLock) {
      // Store the current value in the 'cached' future.
      configFutures.put(configFutureKeyCached(account), Futures.immediateFuture(config));
      if (clearFresh) {
        // Drop the 'fresh' entry so that the next getFreshConfig() call issues a new request.
        configFutures.remove(configFutureKeyFresh(account));
      }
    }
  }

  @Override
  public ListenableFuture<DotsShared$ClientConfig> getCachedOrFreshConfigFuture$ar$ds(
      final AsyncToken token) {
    // Load the memory cache from the preferences if it's not there already.
    getCachedConfig(token.account);
    synchronized (cacheLock) {
      ListenableFuture<DotsShared$ClientConfig> future = configFutures.get(
          configFutureKeyCached(token.account));
      if (future != null) {
        return future;
      } else {
        // No cached version available, so wait for a fresh config.
        return getFreshConfig(token, 0, 0);
      }
    }
  }

  @Override
  public <T> ListenableFuture<T> withCachedConfig(AsyncToken token,
      final Callable<ListenableFuture<T>> callable) {
    final ListenableFuture<DotsShared$ClientConfig> configFuture =
        getCachedOrFreshConfigFuture$ar$ds(token);
    // The callable runs only after a config is available; the config value itself is ignored, so
    // callers just gain an ordering guarantee.
    return Async.transform(configFuture,
        new AsyncFunction<DotsShared$ClientConfig, T>() {
          @Override
          public ListenableFuture<T> apply(DotsShared$ClientConfig ignore) throws Exception {
            return callable.call();
          }
        });
  }

  @Override
  public boolean hasCachedConfig(Account account) {
    // Unlike getCachedConfig, the preferences string is not decoded here, so a stored string that
    // would fail to parse still counts as a cached config.
    return getMemoryCachedConfig(account) != null
        || prefs.getClientConfigString(account) != null;
  }

  /**
   * Issue a request for the {@code CLIENT_CONFIG_NODE}.
   * If a request is already in-flight, returns its future unless {@code replaceMode} is 1.
   * A non-zero {@code behavior} makes the request run at background priority.
   * @return a future of the ClientConfig
   */
  @Override
  public ListenableFuture<DotsShared$ClientConfig> getFreshConfig(final AsyncToken token,
      int behavior, int replaceMode) {
    LOGD.i("ConfigUtil.getFreshConfig():");
    final Pair<Account, Boolean> key = configFutureKeyFresh(token.account);
    synchronized (cacheLock) {
      // replaceMode 1 ignores any existing fresh future and always starts a new request.
      ListenableFuture<DotsShared$ClientConfig> future = (replaceMode == 1) ? null
          : configFutures.get(key);
      // A finished future is replaced too. This covers a failed request, whose entry is never
      // cleared, and a transform that completes on this thread before the put below, since the
      // lock is reentrant and the clear can happen first.
      if (future == null || future.isDone()) {
        final Account account = token.account;
        LOGD.d("requestConfig: %s", account);
        RequestPriority priority = behavior != 0
            ? RequestPriority.BACKGROUND : RequestPriority.ASAP;
        boolean isZwieback = SignedOutUtil.isZwiebackAccount(account);
        String experimentDescriptorQueryParam = "";
        Set<Integer> enabledLabIds = prefs.getEnabledLabIds(); // this is our user's enabled labs
        DotsShared$ClientConfig cachedConfig = getCachedConfig(account); // these configs contain all labs
        // Experiment parameters are needed when the user has an experiments override string, or
        // when both enabled lab ids and a cached config listing the labs exist.
        if ((enabledLabIds != null && cachedConfig != null) || !Platform.stringIsNullOrEmpty(prefs.getExperimentsOverride())) {
          ExperimentsUtil util = experimentsUtil.get();
          // A non-empty override string wins and is sent unchanged.
          if (!Platform.stringIsNullOrEmpty(util.prefs.getExperimentsOverride())) {
            experimentDescriptorQueryParam = util.prefs.getExperimentsOverride();
          } else {
            Preconditions.checkNotNull(account);
            Preconditions.checkNotNull(enabledLabIds);
            Preconditions.checkNotNull(cachedConfig);
            if (cachedConfig != null && (cachedConfig.bitField0_ & 0x20) != 0) {
              // Collect the experiments of every enabled lab.
              List<DotsShared$Experiments$Experiment> experiments = new ArrayList<>();
              // Example: enabled labs {3, 7} and a cached config with labs 3 and 5 collect only
              // lab 3's experiments. Lab 7 adds nothing, and each lab id contributes at most the
              // first matching lab.
              for (int labId : enabledLabIds) {
                DotsShared$Experiments allExperiments = cachedConfig.experiments_;
                if (allExperiments == null) {
                  allExperiments = DotsShared$Experiments.DEFAULT_INSTANCE;
                }
                for (DotsShared$Experiments$ClientLab lab : allExperiments.clientLab_) {
                  if (labId == lab.id_) {
                    experiments.addAll(lab.experiment_);
                    break;
                  }
                }
              }
              experimentDescriptorQueryParam =
                  ExperimentsUtil.constructExperimentOverrideQueryParam(experiments);
            }
          }
        }
        final String url;
        // Zwieback accounts use the unpersonalized config path with the experiment ids appended;
        // other accounts get the regular config URL.
        if (isZwieback) {
          Uri.Builder builder =
              ServerUris$BasePaths.UNPERSONALIZED_CONFIG.builder(serverUris.getUris(account));
          serverUris.addExperimentIds(builder, experimentDescriptorQueryParam);
          url = builder.toString();
        } else {
          url = serverUris.getConfigUrl$ar$ds(account, experimentDescriptorQueryParam);
        }
        final NSClient$ClientRequest request = new NSClient$ClientRequest(url, null, priority,
            null);
        // The timing event is stopped in the finally block of the response handler below.
        latencyMonitor.get().startTimingEvent("ClientConfig-request");

        ListenableFuture<NSClient$ClientResponse> networkFuture;
        // When a location helper is available, wait for the last known coordinates before
        // issuing the request.
        final LocationHelper locationHelper = NSDepend.locationHelper();
        // Without a location helper the request is sent at once; otherwise it waits for the
        // coordinates future, whose value is not used by the request itself.
        if (locationHelper == null) {
          networkFuture = nsClient.get().request(token, request, false);
        } else {
          ListenableFuture<String> coordsFuture =
              locationHelper.getLastCoordStringsFuture();
          networkFuture = Async.transform(coordsFuture, new AsyncFunction<String,
              NSClient$ClientResponse>() {
            @Override
            public ListenableFuture<NSClient$ClientResponse> apply(String coords) {
              return nsClient.get().request(token, request, false);
            }
          });
        }
        future = Async.transform(
            networkFuture,
            new AsyncFunction<NSClient$ClientResponse, DotsShared$ClientConfig>() {
              @Override
              public ListenableFuture<DotsShared$ClientConfig> apply(final NSClient$ClientResponse response)
                  throws IOException {
                LOGD.i("Registered %s", request.uri);
                InputStream in = response.data;
                try {
                  // A one-element array lets the anonymous visitor hand its result back, since a
                  // local variable captured by it cannot be reassigned.
                  final DotsShared$ClientConfig[] configHolder = new DotsShared$ClientConfig[1];
                  DotsSyncV3$Root root = (DotsSyncV3$Root) ProtoUtil.readFromStream(
                      (Parser) DotsSyncV3$Root.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7),
                      in, bytePool, 1024);
                  new ProtoTraverser(root).traverse(new SimpleNodeVisitor() {
                    @Override
                    public void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
                      // Take the client config of the first CLIENT_CONFIG_NODE that has one.
                      if ((node.bitField0_ & 0x200000) != 0) {
                        DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
                        if ((type == null ? DotsSyncV3$Node$Type.UNKNOWN : type)
                            == DotsSyncV3$Node$Type.CLIENT_CONFIG_NODE) {
                          configHolder[0] = node.clientConfig_ == null
                              ? DotsShared$ClientConfig.DEFAULT_INSTANCE : node.clientConfig_;
                          // Traversal stops at the first client-config node, so later ones in the
                          // tree are ignored.
                          traversal.finish();
                        }
                      }
                    }
                  });
                  DotsShared$ClientConfig config = configHolder[0];
                  // A response tree with no client-config node fails the returned future instead
                  // of caching nothing.
                  Preconditions.checkState(config != null);

                  // Prefs and expiration stuff.
                  final long expirationTimeMillis = ((config.bitField1_ & 0x80) != 0)
                    ? clientTimeUtil.serverNow() + config.mustRefetchAgeMillis_
                    : 0L;

                  LOGD.i("New client config, expiration:  %tF %tT%tz, %s", expirationTimeMillis,
                      expirationTimeMillis, expirationTimeMillis, config);

                  // Store the fresh config and drop the 'fresh' entry, so that the next
                  // getFreshConfig() call issues a new request.
                  putMemoryCachedConfig(account, config, true);
                  // Passing true drops the fresh entry, so the next getFreshConfig starts a new
                  // request while readers get the new config from the cached entry.
                  prefs.setClientConfigData(account, ProtoUtil.encodeBase64(config), expirationTimeMillis);

                  prefs.setBoolean(account, "areMagazinesAvailable", config.enableMagazines_);
                  DotsShared$ClientSettings savedSettings = config.savedSettings_ == null
                      ? DotsShared$ClientSettings.DEFAULT_INSTANCE : config.savedSettings_;
                  if (savedSettings.clientSetting_.size() != 0) {
                    for (DotsShared$ClientSetting setting : savedSettings.clientSetting_) {
                      // Each saved setting is stored as a preference under its own name, and an
                      // empty value is stored as null.
                      prefs.setString(account, setting.name_, Platform.emptyToNull(setting.value_));
                    }
                  }
                  // The process exits before sync and shortcuts are updated.
                  if (config.disableNewsstand_) {
                    // Nuclear option.
                    System.exit(0);
                  }
                  SyncAdapterService.updatePeriodicSync(account, config.syncFrequencyMillis_);
                  // Dynamic app shortcuts exist only from API 25 (N_MR1), which matches the
                  // TargetApi on updateAppShortcuts.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                	  updateAppShortcuts();
                  }
                  return Async.immediateFuture(config);
                } finally {
                  // Closing the stream and stopping the timer happen even when parsing or the
                  // precondition throws.
                  in.close();
                  latencyMonitor.get()
                      .stopTimingEvent("ClientConfig-request");
                }
              }

              // Builds up to four shortcuts: magazines only when the market offers them, then
              // library, headlines and for-you. All of them replace the app's current dynamic
              // shortcuts. Each icon uses the adaptive drawable when adaptive icons are supported,
              // otherwise the legacy shortcut drawable.
              @TargetApi(25)
			private void updateAppShortcuts() {
                Context context = NSDepend.appContext();
            	List<ShortcutInfo> shortcuts = new ArrayList<>();
            	if (NSDepend.marketInfo().areMagazinesAvailable()) {
            		shortcuts.add(appShortcutManager.createShortcutInfo(context,
            				R.string.magazines_title,
            	       R.string.magazines_title,
            	       appShortcutManager.isAdaptiveIconSupported() ? R.drawable.quantum_ic_auto_stories_grey600_24 : R.drawable.ic_shortcut_magazines,
            	       "https://www.google.com/newsstand/s/navigation/magazines"));
            	}
  	            shortcuts.add(appShortcutManager.createShortcutInfo(context,
  	               HomeTab.LIBRARY_TAB.getTitleResId(),
  	               HomeTab.LIBRARY_TAB.getTitleResId(),
  	               appShortcutManager.isAdaptiveIconSupported() ? R.drawable.quantum_gm_ic_grade_gm_grey_24 : R.drawable.ic_shortcut_favorites,
  	               "https://www.google.com/newsstand/s/navigation/library"));
  	            shortcuts.add(appShortcutManager.createShortcutInfo(context,
  	               HomeTab.HEADLINES_TAB.getTitleResId(),
  	               HomeTab.HEADLINES_TAB.getTitleResId(),
  	               appShortcutManager.isAdaptiveIconSupported() ? R.drawable.quantum_ic_language_grey600_24 : R.drawable.ic_shortcut_headlines,
  	               "https://www.google.com/newsstand/s/navigation/headlines"));
  	            shortcuts.add(appShortcutManager.createShortcutInfo(context,
  	               HomeTab.FOR_YOU_TAB.getTitleResId(),
  	               HomeTab.FOR_YOU_TAB.getTitleResId(),
  	               appShortcutManager.isAdaptiveIconSupported() ? R.drawable.ic_for_you : R.drawable.ic_shortcut_for_you,
  	               "https://www.google.com/newsstand/s/navigation/highlights"));
  	
      		    ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
      		    shortcutManager.setDynamicShortcuts(shortcuts);
      		}

            });

        // Storing the future under the fresh key lets concurrent callers share this one request
        // until it completes.
        configFutures.put(key, future);
      }
      return future;
    }
  }

  /**
   * Cached and fresh entries share the account but differ in the boolean, so one account holds at
   * most one of each.
   */
  private static Pair<Account, Boolean> configFutureKeyCached(Account account) {
    return Pair.create(account, false);
  }

  private static Pair<Account, Boolean> configFutureKeyFresh(Account account) {
    return Pair.create(account, true);
  }

  @Override
  public void refreshClientConfigIfNeeded() {
    Preferences prefs = NSDepend.prefs();
    long expiration = prefs.getClientConfigExpiration(prefs.getAccount());
    // Refresh only when an expiration was recorded (above 0) and it lies before the server's
    // current time, e.g. expiration 1,000 with serverNow 2,000.
    boolean refreshNeeded = (expiration > 0) && expiration < clientTimeUtil.serverNow();
    LOGD.i("ConfigUtil.refreshNeeded(): %b", refreshNeeded);
    if (!refreshNeeded) return;
    // behavior 1 runs the fetch at background priority, and replaceMode 0 reuses a request already
    // in flight.
    getFreshConfig(NSAsyncScope.userWriteToken(), 1, 0);
  }
}
