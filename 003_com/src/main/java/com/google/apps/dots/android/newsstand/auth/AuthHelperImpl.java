/*
 * Manages which account the app uses and the auth tokens for it. Each account's token is cached in
 * preferences together with the time it was fetched. When the token is missing or too old, a new
 * one is fetched from AccountManager. The future-returning methods run that work on the disk
 * queue, which getAuthToken needs because it refuses the main thread. initAccountIfNeeded and
 * maybeSelectFirstAccountSynchronous choose an account and pass it to setAccount$ar$edu, which
 * must run on the main thread, rebuilds session, cache, config, notification and push state, and
 * then notifies the switch listeners. The signed-out Zwieback account counts as valid but never
 * gets a token.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.GMSVerificationErrorEvent;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountSwitchListener;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.AuthTokenRetrievalException;
import com.google.apps.dots.android.modules.auth.InvalidAccountException;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.exceptions.NoAuthTokenException;
import com.google.apps.dots.android.modules.store.http.security.ProviderInstallerUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.DependenciesImpl;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService$1;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.cache.Cache;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing$Md5Holder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;

import dagger.Lazy;

import j$.time.Duration;
import j$.time.Instant;

import java.io.IOException;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.newsstand.DependenciesImpl$InstanceRetriever;

import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;
public final class AuthHelperImpl implements AuthHelper {
  public static final int NO_OP = 0;
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/auth/AuthHelperImpl");
  /**
   * Chosen in getAuthToken by the isForeground flag as the longest time to block on
   * AccountManager, so background callers wait twice as long as foreground ones.
   */
  private static final Duration FOREGROUND_AUTH_TOKEN_TIMEOUT = Duration.ofMinutes(1);
  private static final Duration BACKGROUND_AUTH_TOKEN_TIMEOUT = Duration.ofMinutes(2);
  private final AccountManagerDelegate accountManagerDelegate;
  private final AccountNameManager accountNameManager;
  /**
   * The copy-on-write set lets listeners register or unregister while setAccount$ar$edu is
   * iterating over them, and adding the same listener twice keeps only one entry.
   */
  private final Set<AccountSwitchListener> accountSwitchListeners;
  public final Context appContext;
  private final Lazy<ConfigUtil> configUtil;
  public final LatencyMonitor latencyMonitor;
  private final Lazy<NSNotificationsInteractor> notificationsInteractor;
  private final Lazy<PushMessageActionDirectorShim> pushMessageActionDirector;
  private final ChimeRegistrationInitiator chimeRegistrationInitiator;
  private final Lazy<Preferences> prefs;
  private final NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;
  private final Lazy<DotsSessionizer> dotsSessionizer;

  public AuthHelperImpl(LatencyMonitor latencyMonitor, Context appContext,
      AccountManagerDelegate accountManagerDelegate, AccountNameManager accountNameManager,
      Lazy<Preferences> prefs, Lazy<ConfigUtil> configUtil,
      Lazy<PushMessageActionDirectorShim> pushMessageActionDirector,
      Lazy<DotsSessionizer> dotsSessionizer, Lazy<NSNotificationsInteractor> notificationsInteractor,
      ChimeRegistrationInitiator chimeRegistrationInitiator,
      NewsWidgetUpdateScheduler newsWidgetUpdateScheduler) {
    // The application context is stored instead of the one passed in, so this helper never holds
    // on to a shorter-lived context.
    this.appContext = appContext.getApplicationContext();
    this.accountManagerDelegate = accountManagerDelegate;
    this.accountNameManager = accountNameManager;
    this.prefs = prefs;
    this.configUtil = configUtil;
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.dotsSessionizer = dotsSessionizer;
    this.accountSwitchListeners = new CopyOnWriteArraySet<>();
    this.latencyMonitor = latencyMonitor;
    this.notificationsInteractor = notificationsInteractor;
    this.chimeRegistrationInitiator = chimeRegistrationInitiator;
    this.newsWidgetUpdateScheduler = newsWidgetUpdateScheduler;
  }

  @Override
  public final String accountHash(Account account) {
    // A null account maps to the fixed key "shared", so callers get one common bucket for data
    // that belongs to no account.
    if (account == null) {
      return "shared";
    }
    // The original account name is hashed rather than the Account object, so the same account
    // gives the same MD5 digest, Base64-encoded with flags 11, on every call.
    String origName = accountNameManager.getOriginalName(account);
    Hasher md5 = Hashing$Md5Holder.MD5.newHasher();
    md5.putUnencodedChars$ar$ds(origName);
    return String.valueOf(Base64.encodeToString(md5.hash().asBytes(), 11));
  }

  @Override
  public final int checkForGooglePlayServices(Context context) {
    // The second argument is the minimum Play services version required, and a result of 0 means
    // the check passed.
    int errorCode = GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(
        context, 12600000);
    if (errorCode == 0) {
      return 0;
    }
    logger.atWarning().withInjectedLogSite(
        "com/google/apps/dots/android/newsstand/auth/AuthHelperImpl",
        "checkForGooglePlayServices", 153, "AuthHelperImpl.java").log(
        "GooglePlayServices error: %d", errorCode);

    // A failure is tracked as an analytics event and flushed right away instead of waiting for the
    // next batch.
    new GMSVerificationErrorEvent(errorCode).withoutView$ar$class_merging()
        .track$ar$ds$26e7d567_0(false);

    AnalyticsBase.flushAnalyticsEvents$ar$ds$1a0aa2a9_0();
    return errorCode;
  }

  @Override
  public final String getAuthToken(final Account account, final boolean requireUserRecoverable,
      final boolean isForeground) throws IOException {
    // This call blocks for up to the token timeout, so it must not run on the main thread. The
    // future-returning variants move it onto the disk queue.
    AsyncUtil.checkNotMainThread();
    // The signed-out account has no token, so callers get null here instead of an exception.
    if (SignedOutUtil.isZwiebackAccount(account)) {
      return null;
    }
    // The cached token and its timestamp are cleared before throwing, so if the account is added
    // back later it starts from a fresh fetch.
    if (!isValidAccount(account)) {
      prefs.get().forAccount(account).setAuthTokenAndTimestampMs$ar$ds(null,
          0);
      throw new InvalidAccountException();
    }
    String token = prefs.get().forAccount(account).getAuthToken();
    if (token != null) {
      // An expired token is also invalidated in AccountManager. Otherwise AccountManager could
      // hand the same stale token back on the next fetch.
      if (isAuthTokenExpired(account)) {
        invalidateToken(account);
        token = null;
      }
    }
    if (token == null) {
      Duration timeoutDuration = (isForeground ? FOREGROUND_AUTH_TOKEN_TIMEOUT
          : BACKGROUND_AUTH_TOKEN_TIMEOUT);
      String newToken = getAuthTokenFromManager(
          account, "print", requireUserRecoverable, isForeground, timeoutDuration);
      // The new token is saved with the current wall-clock time, which isAuthTokenExpired later
      // measures its age against.
      prefs.get().forAccount(account).setAuthTokenAndTimestampMs$ar$ds(
          newToken, System.currentTimeMillis());
      return newToken;
    }
    return token;
  }

  public final String getAuthTokenFromManager(Account account, String authTokenType,
      boolean requireUserRecoverable, boolean isForeground, Duration timeoutDuration)
      throws IOException {
    // Security provider setup runs before the AccountManager request, which may reach the network.
    ProviderInstallerUtil.installIfNeeded();
    // The account manager only notifies the user itself for background requests that
    // don't ask for the recovery intent.
    boolean notifyAuthFailure = !requireUserRecoverable && !isForeground;
    // Passing notifyAuthFailure lets AccountManager show its own notification. That happens only
    // for background requests that do not ask for a recovery intent. For example,
    // requireUserRecoverable=false with isForeground=false gives true, and every other combination
    // gives false.
    AccountManagerFuture<Bundle> future = accountManagerDelegate.accountManager.getAuthToken(
        account, authTokenType, null, notifyAuthFailure, null, null);
    // The start time is taken after the request is issued, and logAuthTokenError reports the time
    // from here until the failure.
    Instant tokenRequestStartTime = Instant.now();
    try {
      // Blocks for at most timeoutDuration. If that runs out or the request is cancelled,
      // AccountManager raises OperationCanceledException, which the handler below logs and wraps.
      Bundle result = future.getResult(timeoutDuration.toMillis(), TimeUnit.MILLISECONDS);
      String token = result.getString("authtoken");
      if (token == null) {
        Intent intent;
        if (requireUserRecoverable) {
          // Only a caller that asked for a user-recoverable flow receives the intent. The
          // exception carries it so the caller can launch it to fix the account.
          intent = (Intent) result.get("intent");
          logger.atWarning().withInjectedLogSite(
              "com/google/apps/dots/android/newsstand/auth/AuthHelperImpl",
              "getAuthTokenFromManager", 513, "AuthHelperImpl.java").log(
              "Account manager returned an intent to correct auth error: %s", intent);
        } else {
          logger.atWarning().withInjectedLogSite(
              "com/google/apps/dots/android/newsstand/auth/AuthHelperImpl",
              "getAuthTokenFromManager", 516, "AuthHelperImpl.java").log(
              "No auth token found in AuthHelper");
          intent = null;
        }
        throw new NoAuthTokenException(account, intent);
      }
      return token;
    } catch (OperationCanceledException e) {
      logAuthTokenError(e, requireUserRecoverable, isForeground, tokenRequestStartTime);
      throw new AuthTokenRetrievalException(e);
    } catch (AuthenticatorException e) {
      logAuthTokenError(e, requireUserRecoverable, isForeground, tokenRequestStartTime);
      throw new AuthTokenRetrievalException(e);
    } catch (NoAuthTokenException e) {
      throw e;
    } catch (IOException e) {
      logAuthTokenError(e, requireUserRecoverable, isForeground, tokenRequestStartTime);
      throw e;
    }
  }

  @Override
  public final ListenableFuture getAuthTokenFuture(final Account account,
      final boolean requireUserRecoverable, final boolean isForeground) {
    // Running on the disk queue satisfies getAuthToken's off-main-thread check.
    return Queues.disk().submit(new Callable() {
      @Override
      public final Object call() throws IOException {
        LatencyMonitor latencyMonitor = AuthHelperImpl.this.latencyMonitor;
        latencyMonitor.startTimingEvent("AuthHelper-getAuthToken");
        String call = getAuthToken(account, requireUserRecoverable, isForeground);
        latencyMonitor.stopTimingEvent("AuthHelper-getAuthToken");
        // The timers are attached only after a successful fetch, so the HTTP requests for this
        // account that follow carry the measured auth latency.
        latencyMonitor.attachTimersToReadNowHttp(account);
        latencyMonitor.attachTimersToClientConfigHttp(account);
        return call;
      }
    });
  }

  @Override
  public final ListenableFuture getAuthTokenOfType(
      final Account account, final String authTokenType, final Duration timeoutDuration) {
    // The token is always requested as foreground and without a recovery intent, so AccountManager
    // never posts its own failure notification for these calls.
    return Queues.disk().submit(new Callable() {
      @Override
      public final Object call() throws IOException {
        String call = getAuthTokenFromManager(account, authTokenType, false, true,
            timeoutDuration);
        // An empty string counts as missing, just like null, and surfaces as NoAuthTokenException
        // without an intent.
        if (Platform.stringIsNullOrEmpty(call)) {
          throw new NoAuthTokenException(account, null);
        }
        return call;
      }
    });
  }

  @Override
  public final boolean hasCachedAuthToken(Account account) {
    // The checks short-circuit, so an unknown account never touches preferences. A token with no
    // stored timestamp counts as expired.
    return isValidAccount(account) && prefs.get().forAccount(
        account).getAuthToken() != null && !isAuthTokenExpired(account);
  }

  @Override
  public final void initAccountIfNeeded$ar$ds(Account accountFromIntent) {
    // The stored account is read before any change so it can be compared at the end, both to
    // decide whether to switch and whether to show the toast.
    Account accountPref = prefs.get().global().getCurrentAccount();
    // Order of choice: a valid account from the intent, then a valid stored account. A deliberate
    // log-out overrides both with the signed-out account. Otherwise, if nothing usable is left or
    // only the signed-out account, the first Google account on the device is used, or the
    // signed-out account if the device has none.
    Account account = isValidAccount(accountFromIntent) ? accountFromIntent : null;
    if (account == null) {
      account = prefs.get().global().getCurrentAccount();
      if (!isValidAccount(account)) {
        account = null;
      }
    }
    if (prefs.get().global().isDeliberatelyLoggedOut()) {
      account = SignedOutUtil.getZwiebackAccount();
    } else if (account == null || SignedOutUtil.isZwiebackAccount(account)) {
      Account[] availableAccounts = AccountUtil.getAllGoogleAccounts(accountManagerDelegate);
      if (availableAccounts.length == 0) {
        account = SignedOutUtil.getZwiebackAccount();
      } else {
        account = availableAccounts[0];
      }
    }

    // The switch is skipped when the chosen account is already current. Status 1 keeps a
    // deliberate log-out in place and status 2 clears it.
    if (!account.equals(accountPref)) {
      setAccount$ar$edu(account, !prefs.get().global().isDeliberatelyLoggedOut() ? 2 : 1);
    }

    // Users are told with a toast only when an earlier account existed and was replaced. A
    // first-time selection stays silent.
    if (accountPref != null && !Objects.equal(accountPref, account)) {
      AsyncUtil.postOnMainThread(new SwitchedAccountToastRunnable(this, account));
    }
  }

  /** Selects the account on the main thread, waiting there for it from another thread. */
  @Override
  public final void maybeSelectFirstAccountSynchronous() {
    // A device list is read only when no account is stored yet. Otherwise the empty array makes
    // this method do nothing.
    Account[] accounts = prefs.get().getAccount() == null
        ? AccountUtil.getAllGoogleAccounts(accountManagerDelegate) : new Account[0];
    if (accounts.length > 0) {
      try {
        // setAccount$ar$edu asserts the main thread, so the call is sent there. Any failure comes
        // back wrapped in IllegalStateException.
        AsyncUtil.makeCallableOnMainThread(() -> {
          setAccount$ar$edu(accounts[0], 2);
          return null;
        }).call();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public final void invalidateToken(final Account account) {
    // With no cached token there is nothing to tell AccountManager, so the method does nothing.
    String token = prefs.get().forAccount(account).getAuthToken();
    if (token != null) {
      prefs.get().forAccount(account).setAuthTokenAndTimestampMs$ar$ds(null, 0);
      AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegate;
      // StrictMode is relaxed just for the AccountManager call, and the caller's policy is put
      // back afterwards.
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
      accountManagerDelegate.accountManager.invalidateAuthToken("com.google", token);
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  private final boolean isAuthTokenExpired(Account account) {
    // The token expires once more than 84600000 ms have passed since the stored timestamp.
    // Example: stored at 1,000,000 and now 85,700,000 gives 84,700,000, which is over the limit,
    // so the token has expired. A missing timestamp reads as 0 and always counts as expired.
    return System.currentTimeMillis()
        - ((AccountPreferencesImpl) prefs.get().forAccount(account))
            .getLong("authTokenTimestamp", 0) > 84600000;
  }

  @Override
  public final boolean isValidAccount(Account account) {
    // The signed-out account is accepted without asking the device, so it passes every validity
    // check in this class.
    if (SignedOutUtil.isZwiebackAccount(account)) {
      return true;
    }
    AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegate;
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    // Validity means the account equals one of the device's current Google accounts, so a removed
    // account stops being valid right away.
    boolean contains = Arrays.asList(AccountUtil.getAllGoogleAccounts(accountManagerDelegate))
        .contains(account);
    StrictMode.setThreadPolicy(oldPolicy);
    return contains;
  }

  @Override
  public final void registerAccountSwitchListener(AccountSwitchListener accountSwitchListener) {
    accountSwitchListeners.add(accountSwitchListener);
  }

  @Override
  public final void setAccount$ar$edu(Account account, int signInStatus) {
    // Session, preference and listener updates below are all made from the main thread.
    AsyncUtil.checkMainThread();
    // Both values are read before the current account changes. They later decide whether the
    // config refresh gets a fallback.
    Account priorAccount = prefs.get().global().getCurrentAccount();
    boolean wasZwiebackAccount = SignedOutUtil.isZwiebackAccount(
        prefs.get().global().getCurrentAccount());
    DotsSessionizer sessionizer = dotsSessionizer.get();
    Object lock = sessionizer.lock;
    // The session restarts under the sessionizer's own lock, so no other thread sees a half-reset
    // session.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    synchronized (lock) {
      sessionizer.lastRefreshedMillis = elapsedRealtime;
      sessionizer.resetSessionInternal(false, elapsedRealtime, 0L);
    }
    // At this point the stored current account is still the previous one, so this call and the
    // notification clearing below act on the account being left.
    prefs.get().forCurrentAccount().setYoutubeSignedIn$ar$ds();
    newsWidgetUpdateScheduler.scheduleUpdateWidget();
    NSNotificationsInteractor.clearNotificationsForCurrentAccount(prefs.get(), appContext);
    NSInject.get(DiskCache.class).flushSoon();
    // Invalid accounts are rejected before any preference is written, so a failed switch leaves
    // the previous selection stored.
    Preconditions.checkState(isValidAccount(account));
    prefs.get().global().setDeliberatelyLoggedOut(signInStatus == 1);
    prefs.get().global().setCurrentAccount(account);
    // The new account's cached token is dropped, so its first getAuthToken call fetches a fresh
    // one.
    invalidateToken(account);
    AsyncUtil.runOnMainThread(new NSAsyncScope$$ExternalSyntheticLambda0());
    DependenciesImpl dependenciesImpl = (DependenciesImpl) NSDepend.impl;
    Cache accountDependenciesCache =
        ((DependenciesImpl$InstanceRetriever) dependenciesImpl.stingSingletons.get())
            .getAccountDependenciesCache();
    // The keys are copied first because invalidating entries while iterating the live key view
    // would change it underneath the loop. Every cached account except the new one is then
    // dropped.
    ImmutableSet<Account> cachedAccounts = ImmutableSet.copyOf(
        accountDependenciesCache.asMap().keySet());
    for (Account cachedAccount : cachedAccounts) {
      if (!account.equals(cachedAccount)) {
        accountDependenciesCache.invalidate(cachedAccount);
      }
    }
    accountDependenciesCache.cleanUp();

    Lazy<ConfigUtil> lazy = configUtil;
    AsyncToken asyncToken = NSAsyncScope.userWriteToken();
    ListenableFuture freshConfig =
        lazy.get().getFreshConfig(asyncToken, 1, 0);
    // The fallback is attached only when switching away from an earlier or signed-out account. A
    // first selection leaves the config failure unhandled here.
    if (wasZwiebackAccount || priorAccount != null) {
      Async.withFallback(freshConfig, new AuthHelperImpl$$ExternalSyntheticLambda3());
    }
    notificationsInteractor.get().maybeCreateNotificationChannels(asyncToken, account);
    AccountPreferencesImpl accountPrefs = (AccountPreferencesImpl) prefs.get().forAccount(account);
    // This runs once per account. The flag is set first, and periodic sync is turned on only if
    // neither the sync adapter nor the user setting already has it on. The user setting is then
    // written through forCurrentAccount, which by now is the new account.
    if (!accountPrefs.getBoolean("hasLaunchedWithUser", false)) {
      prefs.get().forAccount(account).setHasLaunchedWithUser$ar$ds(true);
      if (!SyncAdapterService.isPeriodicSyncEnabled(account) &&
          !NSInject.get(Preferences.class).forAccount(
          account).getEnabledAutoSyncForUser()) {
        SyncAdapterService$1 syncAdapterService$1 = new SyncAdapterService$1(
            Queues.disk(), account);
        syncAdapterService$1.execute(NSAsyncScope.userWriteToken());
        NSInject.get(Preferences.class).forCurrentAccount()
            .setEnabledAutoSyncForUser$ar$ds(true);
      }
    }

    // Stored registration data is cleared so push registration is redone for the new account.
    prefs.get().clearGcmRegistrationData();
    NSInject.get(account, DataSourcesCache.class)
        .invalidateGCMRegistrationDebugHoldingLists$ar$ds();
    PushMessageActionDirectorShim shim = pushMessageActionDirector.get();
    NSAsyncScope.userWriteToken();
    shim.schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(
        account, false);
    chimeRegistrationInitiator.registerActiveAccount(3);
    // Listeners are called last, once all state above already reflects the new account.
    for (AccountSwitchListener listener : accountSwitchListeners) {
      listener.onAccountSwitch();
    }
  }

  @Override
  public final void unregisterAccountSwitchListener(AccountSwitchListener accountSwitchListener) {
    accountSwitchListeners.remove(accountSwitchListener);
  }

  @Override
  public final boolean validateOrSwitchAccountsIfNeeded(String str, String str2) {
    Account account = null;
    // An empty name leaves the account null, so initAccountIfNeeded falls back to the stored or
    // first device account. A missing type defaults to "com.google".
    if (!Platform.stringIsNullOrEmpty(str)) {
      if (str2 == null) {
        str2 = "com.google";
      }
      account = new Account(str, str2);
    }
    try {
      // The call goes through the injected AuthHelper rather than this instance directly.
      NSInject.get(AuthHelper.class).initAccountIfNeeded$ar$ds(account);
      return true;
    } catch (SecurityException e) {
      logger.atWarning().withCause(e).withInjectedLogSite(
          "com/google/apps/dots/android/newsstand/auth/AuthHelperImpl",
          "validateOrSwitchAccountsIfNeeded", '\u00b4', "AuthHelperImpl.java").log(
          "AuthHelper Unable to continue account flow");
      return false;
    }
  }


  private static final void logAuthTokenError(
      Throwable throwable, boolean requireUserRecoverable, boolean isForeground,
      Instant tokenRequestStartTime) {
    // Latency is the time from the request's start to this call. Every value is tagged
    // NO_USER_DATA for client logging.
    Instant now = Instant.now();
    Duration between = Duration.between(tokenRequestStartTime, now);
    ClientLoggingParameter latencyMs = new ClientLoggingParameter(
        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
        between.toMillis());
    ClientLoggingParameter isForegroundParam = new ClientLoggingParameter(
        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
        isForeground);
    ClientLoggingParameter requireUserRecoverableParam = new ClientLoggingParameter(
        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
        requireUserRecoverable);
    ClientLoggingParameter isFirstUseParam = new ClientLoggingParameter(
        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
        NSInject.get(Preferences.class).global().getFirstLaunch());
    logger.atWarning().withCause(throwable).withInjectedLogSite(
        "com/google/apps/dots/android/newsstand/auth/AuthHelperImpl", "logAuthTokenError",
        563, "AuthHelperImpl.java").log(
        "OperationCanceledException while retrieving auth token after %s ms, foreground: %s, getPromptIntent %s isFirstLaunch %s",
        latencyMs, isForegroundParam, requireUserRecoverableParam, isFirstUseParam);
  }
}
