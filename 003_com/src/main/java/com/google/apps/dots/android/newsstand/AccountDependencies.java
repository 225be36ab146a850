/*
 * Holds the services tied to one account and builds each lazily, at most once, on its first get: a
 * data-sources cache and two local simulators, one for the denylist and one for the blacklist.
 * Both simulators call getDataSources while they are being built, so asking for either one first
 * builds the data-sources cache if it does not exist yet. Each built result that implements
 * DisposedOnAccountChange is recorded in a shared concurrent set. dispose marks the object as
 * disposed, disposes everything recorded and empties the set. After that, checkIsNotDisposed and
 * getDataSources throw IllegalStateException.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.shared.denylist.GlobalDenylistStateImpl;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.disposable.DisposedOnAccountChange;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImplFactory;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.preference.blacklist.CombinedBlacklistList;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulatorFactory;
import com.google.apps.dots.android.newsstand.readnow.ReadNowListFactory;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.flogger.GoogleLogger;

import dagger.Lazy;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * An object that stores dependencies that are "linked" to an account. Once this object is
 * disposed, an attempt to access a dependency from it fails its state check.
 */
public final class AccountDependencies implements DisposedOnAccountChange {
  /**
   * Shared with the cache-building module factory, which logs through it when it builds or removes
   * an instance.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/AccountDependencies");

  public final Supplier<DataSourcesCacheImpl> dataSources;
  public final Supplier<LocalDenylistSimulator> localDenylistSimulator;
  public final Supplier<LocalBlacklistSimulator> localBlacklistSimulator;
  /**
   * Backed by a ConcurrentHashMap because the memoized suppliers may first run on different
   * threads, and dispose can iterate the set while another thread adds to it without a
   * ConcurrentModificationException.
   */
  public final Set<DisposedOnAccountChange> disposables;
  private final Account account;
  /**
   * Volatile so that a dispose on one thread is seen by checks made on other threads.
   */
  private volatile boolean isDisposed;

  public AccountDependencies(
      Account account,
      DataSourcesCacheImplFactory dataSourcesCacheImplFactory,
      LocalDenylistSimulatorFactory localDenylistSimulatorFactory) {
    disposables = Collections.newSetFromMap(new ConcurrentHashMap<DisposedOnAccountChange, Boolean>());
    isDisposed = false;
    this.account = account;
    // Runs only on the first dataSources.get(). The requireNonNull calls make a missing binding
    // fail at that point with a NullPointerException, not later inside the cache.
    this.dataSources = registerAndMemoize(() -> {
      Context context = Objects.requireNonNull((Context) dataSourcesCacheImplFactory.appContextProvider.get());
      Objects.requireNonNull(dataSourcesCacheImplFactory.prefsProvider.get());
      Lazy serverUris = (Lazy) Objects.requireNonNull(dataSourcesCacheImplFactory.serverUrisProvider.get());
      MemoryUtil memoryUtil = Objects.requireNonNull((MemoryUtil) dataSourcesCacheImplFactory.memoryUtilProvider.get());
      CacheTrimmer cacheTrimmer = Objects.requireNonNull((CacheTrimmer) dataSourcesCacheImplFactory.cacheTrimmerProvider.get());
      ReadNowListFactory readNowListFactory = (ReadNowListFactory) dataSourcesCacheImplFactory.readNowListFactoryProvider.get();
      GlobalFollowingStateImpl globalFollowingState = Objects.requireNonNull(
          (GlobalFollowingStateImpl) dataSourcesCacheImplFactory.globalFollowingStateProvider.get());
      return new DataSourcesCacheImpl(context, account, serverUris, memoryUtil, cacheTrimmer, readNowListFactory,
          globalFollowingState);
    });
    // Calling getDataSources here means a build after disposal fails the state check, and a first
    // build also creates the data-sources cache.
    this.localDenylistSimulator = registerAndMemoize(() -> {
      CombinedDenylistList combinedDenylistList = getDataSources().combinedDenylistList();
      return new LocalDenylistSimulator(
          Objects.requireNonNull((Preferences) localDenylistSimulatorFactory.prefsProvider.get()),
          Objects.requireNonNull((UriEventNotifier) localDenylistSimulatorFactory.eventNotifierProvider.get()),
          Objects.requireNonNull((GlobalDenylistStateImpl) localDenylistSimulatorFactory.denylistStateProvider.get()),
          combinedDenylistList, account);
    });
    // The card actions' local blacklist: the same stored post ids, over the blacklist directory.
    this.localBlacklistSimulator = registerAndMemoize(() -> {
      // The same Preferences instance goes to both the simulator and the combined list.
      Preferences prefs = (Preferences) localDenylistSimulatorFactory.prefsProvider.get();
      return new LocalBlacklistSimulator(prefs,
          (UriEventNotifier) localDenylistSimulatorFactory.eventNotifierProvider.get(),
          CombinedBlacklistList.create((Context) dataSourcesCacheImplFactory.appContextProvider.get(),
              getDataSources(), prefs,
              (ServerUris) ((Lazy) dataSourcesCacheImplFactory.serverUrisProvider.get()).get(), account),
          account);
    });
  }

  /**
   * Memoizes the {@code supplier} and registers its result to be disposed of when the
   * AccountDependencies is disposed.
   */
  private <T> Supplier<T> registerAndMemoize(Supplier<T> supplier) {
    // Guava's memoize runs the delegate once, under a lock, and caches the result. Registration
    // sits inside it, so each object is added to disposables once. If the delegate throws, nothing
    // is cached, and the next get tries again.
    return Suppliers.memoize(() -> {
      T result = supplier.get();
      if (result instanceof DisposedOnAccountChange) {
        disposables.add((DisposedOnAccountChange) result);
      }
      return result;
    });
  }

  /**
   * Throws IllegalStateException, naming the account, once dispose has run.
   */
  public final void checkIsNotDisposed() {
    Preconditions.checkState(
        !isDisposed, "Attempted to access AccountDependencies for %s after disposal", account);
  }

  @Override
  public final void dispose() {
    // A second dispose throws here, so the recorded objects are disposed at most once through this
    // method.
    checkIsNotDisposed();
    // The flag is set before the loop so that concurrent getDataSources calls fail fast while
    // disposal is running.
    isDisposed = true;
    for (DisposedOnAccountChange disposable : disposables) {
      disposable.dispose();
    }
    // Drops the references so the disposed objects can be collected.
    disposables.clear();
  }

  /**
   * Package-private. The simulator suppliers use it, so every build that goes through it passes
   * the disposal check.
   */
  final DataSourcesCacheImpl getDataSources() {
    checkIsNotDisposed();
    return dataSources.get();
  }
}
