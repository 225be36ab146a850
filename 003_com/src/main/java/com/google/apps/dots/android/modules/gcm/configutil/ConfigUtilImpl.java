/*
 * Keeps the per-account client config in memory and in account preferences, and fetches it from
 * the server on demand. Settled configs and running fetches share one map guarded by cacheLock,
 * keyed by account plus a flag. Reads try memory first, then the Base64 copy in preferences, then
 * getFreshConfig. getFreshConfig builds the config URL with any experiment override and chains the
 * request into ConfigUtilImpl$3. That transform stores the result through putMemoryCachedConfig,
 * which replaces the settled entry and drops the fetch entry.
 */
package com.google.apps.dots.android.modules.gcm.configutil;

import _COROUTINE._BOUNDARY;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import androidx.core.util.Pair;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.CompileTimeExperiments;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$Experiments;
import com.google.apps.dots.proto.DotsShared$Experiments$ClientLab;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ConfigUtilImpl implements ConfigUtil {
	public static final Logd LOGD = Logd.get(ConfigUtilImpl.class);
	public final ClientTimeUtil clientTimeUtil;
	public final BytePool bytePool;
	public final Preferences prefs;
	public final Context context;
	public final Lazy latencyMonitor;
	public final ConfigSyncHelper configSyncHelper;
	public final HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory;
	private final ServerUris serverUris;
	private final Lazy experimentsUtil;
	/**
	 * Guards every read and write of configFutures.
	 */
	private final Object cacheLock = new Object();
	/**
	 * Keys are Pair(account, Boolean). False maps to an already-completed future holding the
	 * settled config, written only by putMemoryCachedConfig; true maps to the latest fetch future
	 * from getFreshConfig.
	 */
	private final java.util.Map configFutures = new HashMap();
	private final CompileTimeExperiments compileTimeExperiments;

	public ConfigUtilImpl(Preferences prefs, ServerUris serverUris, Lazy experimentsUtil, Lazy latencyMonitor, BytePool bytePool, ClientTimeUtil clientTimeUtil, Context context, ConfigSyncHelper configSyncHelper, HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory, CompileTimeExperiments compileTimeExperiments) {
		this.prefs = prefs;
		this.serverUris = serverUris;
		this.experimentsUtil = experimentsUtil;
		this.latencyMonitor = latencyMonitor;
		this.bytePool = bytePool;
		this.clientTimeUtil = clientTimeUtil;
		this.context = context;
		this.configSyncHelper = configSyncHelper;
		this.homeIntentBuilderBridgeFactory = homeIntentBuilderBridgeFactory;
		this.compileTimeExperiments = compileTimeExperiments;
	}

	private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/gcm/configutil/ConfigUtilImpl");

	/**
	 * Waits on the stored future outside the lock. Settled entries are always completed futures,
	 * so this returns at once, and an interrupt, failure or cancellation yields null.
	 */
	private final DotsShared$ClientConfig getMemoryCachedConfig(Account account) {
		ListenableFuture listenableFuture;
		synchronized (this.cacheLock) {
			listenableFuture = (ListenableFuture) this.configFutures.get(new Pair(account, false));
		}
		if (listenableFuture != null) {
			try {
				return (DotsShared$ClientConfig) listenableFuture.get();
			} catch (InterruptedException | ExecutionException | CancellationException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Tries memory first, then decodes the Base64 proto stored in account preferences. A decoded
	 * config is promoted to memory without disturbing a running fetch.
	 */
	public final DotsShared$ClientConfig getCachedConfig(Account account) {
		DotsShared$ClientConfig memoryCachedConfig = getMemoryCachedConfig(account);
		if (memoryCachedConfig != null) {
			return memoryCachedConfig;
		}
		String clientConfigString = this.prefs.forAccount(account).getClientConfigString();
		if (clientConfigString != null) {
			try {
				DotsShared$ClientConfig dotsShared$ClientConfig = (DotsShared$ClientConfig) ProtoUtil.decodeBase64(clientConfigString, DotsShared$ClientConfig.DEFAULT_INSTANCE.getParserForType());
				putMemoryCachedConfig(account, dotsShared$ClientConfig, false);
				return dotsShared$ClientConfig;
			} catch (InvalidProtocolBufferException e) {
				return null;
			} catch (IllegalArgumentException e2) {
				_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(),
						"Client config is possibly corrupted, clearing config",
						"com/google/apps/dots/android/modules/gcm/configutil/ConfigUtilImpl", "getCachedConfig",
						'\u00b5', "ConfigUtilImpl.java", e2);
				this.prefs.forAccount(account).clearClientConfigData();
				// Starting and stopping the timer at once records a named event rather than a
				// measured duration.
				TimerEvent startTimer = Primes.get().startTimer();
				Primes.get().stopTimer(startTimer, new NoPiiString("Corrupted Config Exception"));
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * getCachedConfig is called here to load a config saved in preferences into the map, so that
	 * config is reused without a request. Java monitors are reentrant, so calling getFreshConfig
	 * while holding cacheLock is allowed.
	 */
	public final ListenableFuture getCachedOrFreshConfigFuture$ar$ds(AsyncToken asyncToken) {
		Account account = asyncToken.account;
		getCachedConfig(account);
		synchronized (this.cacheLock) {
			ListenableFuture listenableFuture = (ListenableFuture) this.configFutures.get(new Pair(account, false));
			if (listenableFuture != null) {
				return listenableFuture;
			} else {
				return getFreshConfig(asyncToken, 0, 0);
			}
		}
	}

	/**
	 * Returns the account's running fetch if it has not finished, unless parseSuccess is 1, which
	 * always starts a new request. A flags value of 1 becomes request flags 3, and any other value
	 * becomes 1.
	 */
	public final ListenableFuture getFreshConfig(AsyncToken asyncToken, int flags, int parseSuccess) {
		LOGD.i("ConfigUtil.getFreshConfig():");
		final Account account = asyncToken.account;
		Pair pair = new Pair(account, true);
		synchronized (this.cacheLock) {
			ListenableFuture listenableFuture = parseSuccess == 1 ? null : (ListenableFuture)this.configFutures.get(pair);
			if (listenableFuture != null && !listenableFuture.isDone()) {
				return listenableFuture;
			}
			LOGD.d("requestConfig: %s", (Object) account);
			final int flags2 = 1 == flags ? 3 : 1;
			final boolean zwieback = SignedOutUtil.isZwiebackAccount(account);
			// Enabled lab ids are the union of the current account's lab ids and the build-time
			// experiment ids.
			final ImmutableSet$Builder enabledExperimentIds = new ImmutableSet$Builder();

			enabledExperimentIds.addAll$ar$ds$9575dc1a_0(this.prefs.forCurrentAccount().getEnabledLabIds());
			enabledExperimentIds.addAll$ar$ds$9575dc1a_0(this.compileTimeExperiments.getEnabledExperimentIds());
			final Set enabledIds = enabledExperimentIds.build();
			final DotsShared$ClientConfig dotsShared$ClientConfig = this.getCachedConfig(account);

			String originalExperimentOverride = "";
			// An override is computed only when a cached config exists or the current account has
			// an override set; otherwise the URL carries an empty one.
			if (dotsShared$ClientConfig != null || !Platform.stringIsNullOrEmpty(this.prefs.forCurrentAccount().getExperimentsOverride())) {
				Preferences experimentsPrefs = ((ExperimentsUtil) this.experimentsUtil.get()).prefs;
				// An explicit override in the experiments preferences wins over one derived from
				// labs.
				if (!Platform.stringIsNullOrEmpty(experimentsPrefs.forCurrentAccount().getExperimentsOverride())) {
					originalExperimentOverride = experimentsPrefs.forCurrentAccount().getExperimentsOverride();
				} else {
					Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
					Preconditions.checkNotNull$ar$ds$ca384cd1_6(enabledIds);
					Preconditions.checkNotNull$ar$ds$ca384cd1_6(dotsShared$ClientConfig);
					// Suppose the enabled ids are {5, 9} and the cached labs are 5 with [a, b] and
					// 7 with [c]. The result is [a, b], because id 9 matches no lab, and for each
					// id only the first matching lab is used.
					if (dotsShared$ClientConfig != null && (dotsShared$ClientConfig.bitField0_ & 0x10) != 0) {
						// Collect the experiments of every enabled lab known to the cached config.
						List experimentList = new ArrayList<>();
						for (Integer labId : (Set<Integer>) enabledIds) {
							int labIdValue = labId;
							DotsShared$Experiments experiments = dotsShared$ClientConfig.experiments_;
							if (experiments == null) {
								experiments = DotsShared$Experiments.DEFAULT_INSTANCE;
							}
							for (DotsShared$Experiments$ClientLab lab : experiments.clientLab_) {
								if (labIdValue == lab.id_) {
									experimentList.addAll(lab.experiment_);
									break;
								}
							}
						}
						originalExperimentOverride = ExperimentsUtil.constructExperimentOverrideQueryParam(experimentList);
					} else {
						originalExperimentOverride = "";
					}
				}
			}

			final String configUrl;
			// Accounts for which isZwiebackAccount holds use the unpersonalized config path with
			// the override added as experiment ids; other accounts get the regular config URL.
			if (zwieback) {
				Uri.Builder builder = ServerUris$BasePaths.UNPERSONALIZED_CONFIG.builder(this.serverUris.getUris(account));
				this.serverUris.addExperimentIds(builder, originalExperimentOverride);
				configUrl = builder.toString();
			} else {
				configUrl = this.serverUris.getConfigUrl$ar$ds(account, originalExperimentOverride);
			}

			final NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(configUrl, (byte[]) null, flags2, (Locale) null);
			((LatencyMonitor) this.latencyMonitor.get()).startTimingEvent("ClientConfig-request");
			final LocationHelper lh = NSInject.get(LocationHelper.class);
			ListenableFuture listenableFuture2;
			// Without a LocationHelper the request is sent directly; with one, it is chained after
			// the last coordinate strings future through ConfigUtilImpl$2.
			if (lh == null) {
				listenableFuture2 = NSInject.get(NSClient.class).requestBeforeSignIn(asyncToken, clientRequest);
			} else {
				listenableFuture2 = Async.transform(lh.getLastCoordStringsFuture(), new ConfigUtilImpl$2(asyncToken, clientRequest));
			}
			ListenableFuture configFuture = Async.transform(listenableFuture2, new ConfigUtilImpl$3(this, clientRequest, configUrl, account));
			// Registered under the fetch key while still holding the lock, so concurrent callers
			// reuse it until it completes. On success, ConfigUtilImpl$3 removes it through
			// putMemoryCachedConfig.
			this.configFutures.put(pair, configFuture);
			return configFuture;
		}
	}

	/**
	 * Only checks that a stored string exists without decoding it, so a corrupt entry still counts
	 * as cached.
	 */
	public final boolean hasCachedConfig(Account account) {
		return getMemoryCachedConfig(account) != null || this.prefs.forAccount(account).getClientConfigString() != null;
	}

	/**
	 * ConfigUtilImpl$3 passes true after a completed fetch, so the fetch entry is dropped.
	 * getCachedConfig passes false when loading from preferences, which leaves a running fetch
	 * registered.
	 */
	public final void putMemoryCachedConfig(Account account, DotsShared$ClientConfig dotsShared$ClientConfig, boolean z) {
		Preconditions.checkNotNull$ar$ds$ca384cd1_6(dotsShared$ClientConfig);
		synchronized (this.cacheLock) {
			this.configFutures.put(new Pair(account, false), Futures.immediateFuture(dotsShared$ClientConfig));
			if (z) {
				this.configFutures.remove(new Pair(account, true));
			}
		}
	}

	@Override
	public final ListenableFuture refreshAndGetClientConfigIfNeeded() {
		long j = ((AccountPreferencesImpl) this.prefs.forCurrentAccount()).getLong("clientConfigExpiration", 0);
		boolean z = true;
		if (j <= 0 || j >= this.clientTimeUtil.serverNow()) {
			z = false;
		}
		LOGD.i("ConfigUtil.refreshNeeded(): %b", Boolean.valueOf(z));
		if (z) {
			return getFreshConfig(NSAsyncScope.userWriteToken(), 1, 0);
		} else {
			return Futures.immediateFuture(null);
		}
	}

	@Override
	public final void refreshClientConfigIfNeeded() {
		refreshAndGetClientConfigIfNeeded();
	}

	@Override
	public final ListenableFuture withCachedConfig(AsyncToken asyncToken, final Callable callable) {
		return Async.transform(getCachedOrFreshConfigFuture$ar$ds(asyncToken), new ConfigUtilImpl$1(callable));
	}
}
