/*
 * Callers build an update object whose unset (null) fields leave the current value alone, and the
 * manager applies it under its own lock to produce a new state object. The first read of an
 * edition builds a default state from the time kept in preferences, and any update that changes
 * that time writes it back. Each edition id has its own listener set. The set is copied under the
 * lock, and its listeners are called after the lock is released, with the new edition state and
 * the global state as they stood then.
 */
package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.apps.dots.android.dotslib.content.ApplicationSummaryCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of syncing: one global state (which sync is pending, whether new content came) and
 * one per edition (whether it syncs now, its progress, when it last synced). States are immutable
 * values replaced through updates; listeners of an edition hear of each change. Whether an
 * edition synced once and when it last did outlive the process.
 */
public class SyncManager {

  public enum PendingSync {
    NONE, ANALYTICS, FULL_BACKGROUND, FULL_FOREGROUND
  }

  /** Told of changes to an edition's sync state, on the thread that made them. */
  public interface ApplicationUpdateListener {
    /**
     * Called outside the manager's lock, so a listener may call back into the manager, and the
     * states it gets may already have been replaced by a later update.
     */
    void applicationUpdated(AppSyncState appSyncState, GlobalSyncState globalSyncState);
  }

  /**
   * Immutable; updateGlobalSyncState swaps in a new object, so a reference obtained from
   * getGlobalState never changes under its holder.
   */
  public static class GlobalSyncState {
    public final PendingSync pendingSync;
    public final boolean hasNewContent;

    GlobalSyncState(PendingSync pendingSync, boolean hasNewContent) {
      this.pendingSync = pendingSync;
      this.hasNewContent = hasNewContent;
    }
  }

  /**
   * A field left null keeps its current value when applied: an update with only
   * setHasNewContent(true) applied to (FULL_BACKGROUND, false) gives (FULL_BACKGROUND, true).
   */
  public static class GlobalSyncStateUpdate {
    private PendingSync pendingSync;
    private Boolean hasNewContent;

    public GlobalSyncStateUpdate setPendingSync(PendingSync pendingSync) {
      this.pendingSync = pendingSync;
      return this;
    }

    public GlobalSyncStateUpdate setHasNewContent(boolean hasNewContent) {
      this.hasNewContent = hasNewContent;
      return this;
    }

    GlobalSyncState apply(GlobalSyncState state) {
      return new GlobalSyncState(pendingSync != null ? pendingSync : state.pendingSync,
          hasNewContent != null ? hasNewContent : state.hasNewContent);
    }
  }

  /**
   * Of these fields only lastClientUpdateTime is written to preferences; on first read,
   * isAppSyncedOnce is rebuilt from it as "stored time above 0".
   */
  public static class AppSyncState {
    public final String appId;
    public final boolean isSyncing;
    /** 0 to 1000. */
    public final int progressPermille;
    public final boolean isAppSyncedOnce;
    public final long lastClientUpdateTime;
    public final boolean allowMeteredDownload;
    public final boolean hasNewPosts;
    /** When the user last asked for this edition's sync (0: not in this process). */
    public final long syncRequestClientTime;

    AppSyncState(String appId, boolean isSyncing, int progressPermille, boolean isAppSyncedOnce,
        long lastClientUpdateTime, boolean allowMeteredDownload, boolean hasNewPosts,
        long syncRequestClientTime) {
      this.appId = appId;
      this.isSyncing = isSyncing;
      this.progressPermille = progressPermille;
      this.isAppSyncedOnce = isAppSyncedOnce;
      this.lastClientUpdateTime = lastClientUpdateTime;
      this.allowMeteredDownload = allowMeteredDownload;
      this.hasNewPosts = hasNewPosts;
      this.syncRequestClientTime = syncRequestClientTime;
    }
  }

  /**
   * The boxed fields stay null until their setter runs, and apply keeps the old value for each
   * null one, so an update changes only what was set; appId picks the edition it goes to.
   */
  public static class AppSyncStateUpdate {
    public final String appId;
    private Boolean isSyncing;
    private Integer progressPermille;
    private Boolean isAppSyncedOnce;
    private Long lastClientUpdateTime;
    private Boolean allowMeteredDownload;
    private Boolean hasNewPosts;
    private Long syncRequestClientTime;

    public AppSyncStateUpdate(String appId) {
      this.appId = appId;
    }

    public AppSyncStateUpdate setIsSyncing(boolean isSyncing) {
      this.isSyncing = isSyncing;
      return this;
    }

    public AppSyncStateUpdate setProgressPermille(int progressPermille) {
      // Clamped into 0..1000: 1500 becomes 1000 and -5 becomes 0.
      this.progressPermille = Math.max(0, Math.min(1000, progressPermille));
      return this;
    }

    /** A finished sync: sets synced once and the time it finished. */
    public AppSyncStateUpdate setSynced(long clientUpdateTime) {
      this.isAppSyncedOnce = true;
      this.lastClientUpdateTime = clientUpdateTime;
      return this;
    }

    public AppSyncStateUpdate setAllowMeteredDownload(boolean allowMeteredDownload) {
      this.allowMeteredDownload = allowMeteredDownload;
      return this;
    }

    public AppSyncStateUpdate setHasNewPosts(boolean hasNewPosts) {
      this.hasNewPosts = hasNewPosts;
      return this;
    }

    public AppSyncStateUpdate setSyncRequestClientTime(long syncRequestClientTime) {
      this.syncRequestClientTime = syncRequestClientTime;
      return this;
    }

    AppSyncState apply(AppSyncState s) {
      return new AppSyncState(appId,
          isSyncing != null ? isSyncing : s.isSyncing,
          progressPermille != null ? progressPermille : s.progressPermille,
          isAppSyncedOnce != null ? isAppSyncedOnce : s.isAppSyncedOnce,
          lastClientUpdateTime != null ? lastClientUpdateTime : s.lastClientUpdateTime,
          allowMeteredDownload != null ? allowMeteredDownload : s.allowMeteredDownload,
          hasNewPosts != null ? hasNewPosts : s.hasNewPosts,
          syncRequestClientTime != null ? syncRequestClientTime : s.syncRequestClientTime);
    }
  }

  /**
   * Preferences file keyed by edition id, holding each edition's lastClientUpdateTime.
   */
  private final SharedPreferences store;
  private final ApplicationSummaryCache appSummaryCache;
  /**
   * Guarded by this; an entry appears on the first getAppSyncState for an id and is replaced by
   * each update.
   */
  private final Map<String, AppSyncState> appStates = new HashMap<>();
  /**
   * Guarded by this; an id whose set becomes empty is removed.
   */
  private final Map<String, Set<ApplicationUpdateListener>> listeners = new HashMap<>();
  private GlobalSyncState globalState = new GlobalSyncState(PendingSync.NONE, false);

  public SyncManager(Context appContext, ApplicationSummaryCache appSummaryCache) {
    this.store = appContext.getSharedPreferences("syncState", Context.MODE_PRIVATE);
    this.appSummaryCache = appSummaryCache;
  }

  public synchronized GlobalSyncState getGlobalState() {
    return globalState;
  }

  public synchronized AppSyncState getAppSyncState(String appId) {
    AppSyncState state = appStates.get(appId);
    if (state == null) {
      // An id never stored reads 0, which gives isAppSyncedOnce false; any positive stored time
      // counts as synced once.
      long lastUpdate = store.getLong(appId, 0);
      state = new AppSyncState(appId, false, 0, lastUpdate > 0, lastUpdate, false, false, 0);
      appStates.put(appId, state);
    }
    return state;
  }

  /**
   * Only the global state changes here; edition listeners are not told.
   */
  public void updateGlobalSyncState(GlobalSyncStateUpdate update) {
    synchronized (this) {
      globalState = update.apply(globalState);
    }
  }

  public void setHasNewContent(boolean hasNewContent) {
    updateGlobalSyncState(new GlobalSyncStateUpdate().setHasNewContent(hasNewContent));
  }

  public void updateAppSyncState(AppSyncStateUpdate update) {
    AppSyncState state;
    GlobalSyncState global;
    List<ApplicationUpdateListener> toNotify;
    synchronized (this) {
      // Creates and caches the default state if this edition has none yet.
      AppSyncState old = getAppSyncState(update.appId);
      state = update.apply(old);
      appStates.put(update.appId, state);
      // Written only when the time changed, so progress-only updates leave preferences alone;
      // apply() writes to disk in the background.
      if (state.lastClientUpdateTime != old.lastClientUpdateTime) {
        store.edit().putLong(update.appId, state.lastClientUpdateTime).apply();
      }
      global = globalState;
      Set<ApplicationUpdateListener> set = listeners.get(update.appId);
      // A copy lets listeners register or unregister during notification without changing the list
      // being walked.
      toNotify = set == null ? Collections.<ApplicationUpdateListener>emptyList()
          : new ArrayList<>(set);
    }
    for (ApplicationUpdateListener listener : toNotify) {
      listener.applicationUpdated(state, global);
    }
  }

  /**
   * A set holds each listener once, so registering it twice for the same id changes nothing.
   */
  public synchronized void registerApplicationUpdateListener(String appId,
      ApplicationUpdateListener listener) {
    Set<ApplicationUpdateListener> set = listeners.get(appId);
    if (set == null) {
      set = new HashSet<>();
      listeners.put(appId, set);
    }
    set.add(listener);
  }

  /**
   * The lock is held across the whole loop, so an update never copies a listener set with only
   * some of the ids registered.
   */
  public synchronized void registerApplicationUpdateListener(Collection<String> appIds,
      ApplicationUpdateListener listener) {
    for (String appId : appIds) {
      registerApplicationUpdateListener(appId, listener);
    }
  }

  public synchronized void unregisterApplicationUpdateListener(String appId,
      ApplicationUpdateListener listener) {
    Set<ApplicationUpdateListener> set = listeners.get(appId);
    if (set != null) {
      set.remove(listener);
      if (set.isEmpty()) {
        listeners.remove(appId);
      }
    }
  }

  public synchronized void unregisterApplicationUpdateListener(Collection<String> appIds,
      ApplicationUpdateListener listener) {
    for (String appId : appIds) {
      unregisterApplicationUpdateListener(appId, listener);
    }
  }

  /** Forgets every edition's state, as after the account changed. */
  public synchronized void clear() {
    // The next getAppSyncState finds no cached entry and reads preferences that are now empty, so
    // every edition starts as never synced. Listeners and the global state are kept.
    appStates.clear();
    store.edit().clear().apply();
    appSummaryCache.clear();
  }
}
