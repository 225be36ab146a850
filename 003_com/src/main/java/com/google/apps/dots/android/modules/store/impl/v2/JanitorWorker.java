/*
 * Runs as a WorkManager worker that maintains the v2 disk cache. It deletes data left by accounts
 * no longer on the device, evicts non-pinned entries only while online, optionally logs
 * per-account entry statistics, and always logs disk usage at the end. doWork gets the cache,
 * preferences and connectivity from NSInject and hands them to runJanitor, which calls the steps
 * in a fixed order inside a "janitor" trace section. Each step holds the cache-wide lock from
 * lockSpace.lockAll() and releases it in a finally block.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Trace;

import androidx.room.util.DBUtil;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.impl.DiskUsageLogger;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadata;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataDao_Impl;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataListFunction;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.collections.LockSpace$Lock;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import googledata.experiments.mobile.newsstand_android.features.DiskCacheV2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JanitorWorker extends Worker {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker");

  /**
   * Passed unchanged, together with evictionThresholdMillis, to evictNonPinnedEntriesForAccount
   * for the current account only.
   */
  private final long evictionAgeMillis;
  private final long evictionThresholdMillis;
  private final DiskUsageLogger diskUsageLogger;

  public JanitorWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);

    // Flags are read once, when the worker is constructed, so a changed flag takes effect on the
    // next worker instance; for example, 30 minutes becomes 1,800,000 ms.
    evictionAgeMillis = TimeUnit.MINUTES.toMillis(DiskCacheV2.INSTANCE.get().janitorEvictionAgeMinutes());
    evictionThresholdMillis = TimeUnit.MINUTES.toMillis(DiskCacheV2.INSTANCE.get().janitorEvictionThresholdMinutes());
    diskUsageLogger = new DiskUsageLogger(context);
  }

  @Override
  public final Result doWork() {
    // The disk cache that scheduled this work, the account's preferences and the connectivity.
    DiskCache session = NSInject.get(DiskCache.class);
    Preferences accountProvider = NSInject.get(Preferences.class);
    NSConnectivityManager connectivity = NSInject.get(NSConnectivityManager.class);

    try {
      runJanitor(session, accountProvider, connectivity);
    } catch (IOException e) {
      logger.atWarning().withCause(e)
          .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker",
              "doWork", '<', "JanitorWorker.java")
          .log("Error running disk cache janitor");
      return new Result.Failure();
    } catch (PackageManager.NameNotFoundException e) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow analysis,
      // and the checked exception escapes unchecked.
      throw sneakyThrow(e);
    }
    return new Result.Success();
  }

  /**
   * Cleanup for removed accounts runs whether or not the device is online, and before any
   * eviction; only the outer trace section is closed in the finally block.
   */
  private void runJanitor(DiskCache session, Preferences accountProvider, NSConnectivityManager connectivity)
      throws IOException, PackageManager.NameNotFoundException {
    Trace.beginSection("janitor");
    try {
      Account account = accountProvider.getAccount();
      if (account == null) {
        logger.atWarning()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker",
                "runJanitor", 74, "JanitorWorker.java")
            .log("Janitor run aborted with null account");
        return;
      }
      // Connectivity is sampled once, so a change during the run does not alter which steps run.
      boolean online = connectivity.isConnected;
      boolean debugPrintStats = accountProvider.global().getDiskCacheDebugModeEnabled();
      Trace.beginSection("janitor-clean-up-for-removed-accounts");
      // The injected DiskCache must be a DiskCacheImplV2, or this cast throws ClassCastException.
      DiskCacheImplV2 diskCache = (DiskCacheImplV2) session;
      cleanUpForRemovedAccounts(diskCache);
      Trace.endSection();

      if (!online) {
        logger.atInfo()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker",
                "runJanitor", 96, "JanitorWorker.java")
            .log("Offline: not evicting old disk cache entries");
      } else {
        evictForOtherAccounts(diskCache, account);
        Trace.beginSection("janitor-evict-old-entries-for-account");
        evictOldEntries(diskCache, account, evictionAgeMillis, evictionThresholdMillis);
        Trace.endSection();
      }

      if (debugPrintStats) {
        Trace.beginSection("janitor-debug-print-entry-stats");
        debugPrintEntryStats(diskCache);
        Trace.endSection();
      }
      // Reached on every run that has an account, online or offline.
      diskUsageLogger.logDiskStats(accountProvider);
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Works in two stages under the cache-wide lock: it updates the metadata database journal, then
   * deletes account directories under the module directory. IOExceptions from the directory stage
   * are logged and not propagated.
   */
  private static void cleanUpForRemovedAccounts(DiskCacheImplV2 cache) {
    LockSpace$Lock lock = cache.lockSpace.lockAll();
    try {
      List<Account> accounts = cache.getAllDeviceAccounts();
      AsyncUtil.checkNotMainThread();
      MetadataDaoProvider daos = cache.daos;
      // The journal keeps the metadata databases of these accounts and deletes the others'; its
      // failures are only logged.
      AsyncUtil.warnOnError$ar$ds(daos.getRoomDatabaseJournalStore().updateData(
          new JournalForRemovedAccountsFunction(daos, accounts), Queues.BIND_IMMEDIATE),
          MetadataDaoProvider.logger);
      try {
        Uri uri = cache.uris.getBasePermDiskUriBuilder().build();
        Set<Object> keptAccounts = new HashSet<>();
        keptAccounts.add(AndroidUri.COMMON_ACCOUNT);
        List<String> pathSegments = uri.getPathSegments();
        // IllegalArgumentException is not caught by the IOException handler below, so it leaves
        // this method; the finally block still releases the lock.
        if (pathSegments.size() < 2) {
          throw new IllegalArgumentException("URI must specify a module");
        }
        if (!pathSegments.get(0).equals(AndroidUri.MANAGED_LOCATION)) {
          throw new IllegalArgumentException("URI must be in 'managed' location");
        }
        // Keeps only the first two path segments; for segments [MANAGED_LOCATION, m, x, y] the
        // module path becomes MANAGED_LOCATION/m, whose children are per-account directories.
        Uri moduleUri = uri.buildUpon().path(pathSegments.get(0) + File.separator + pathSegments.get(1)).build();
        for (Account account : accounts) {
          // Directory names are matched as "type:name"; an account of type t and name n keeps the
          // directory "t:n", and the common account directory is always kept.
          keptAccounts.add(account.type + ":" + account.name);
        }
        File moduleDir = cache.fileStorage.toFile(moduleUri);
        if (moduleDir.isDirectory()) {
          // Failures are collected so that every stale directory gets a deletion attempt before
          // anything is thrown.
          List<IOException> failures = new ArrayList<>();
          // Each child of the module is an account directory; any directory not mapping to a kept
          // account is deleted.
          for (File child : moduleDir.listFiles()) {
            if (!keptAccounts.contains(child.getName())) {
              if (!deleteRecursively(child)) {
                failures.add(new IOException("Can't delete " + child));
              }
            }
          }
          // One IOException carries each failure as a suppressed exception; the catch below logs
          // it rather than failing the worker.
          if (!failures.isEmpty()) {
            IOException failure = new IOException("Failed to delete one or more account files");
            for (IOException e : failures) {
              failure.addSuppressed(e);
            }
            throw failure;
          }
        }
      } catch (IOException e) {
        DiskCacheImplV2.logger.atSevere().withCause(e)
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
                "cleanUpForRemovedAccounts", 875, "DiskCacheImplV2.java")
            .log("Error cleaning up data for deleted accounts");
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Deletes depth-first. Failures of children are ignored, so the result reflects only the
   * top-level delete, which fails if any child remains; for a plain file, listFiles returns null
   * and the file is deleted directly.
   */
  private static boolean deleteRecursively(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete();
  }

  private static void evictForOtherAccounts(DiskCacheImplV2 cache, Account account) {
    AsyncUtil.checkNotMainThread();
    LockSpace$Lock lock = cache.lockSpace.lockAll();
    try {
      for (Account otherAccount : cache.getAllDeviceAccounts()) {
        if (!otherAccount.equals(account)) {
          // Every other device account is evicted with both age and threshold set to 0, whereas
          // the current account uses the configured values.
          cache.evictNonPinnedEntriesForAccount("evictForOtherAccounts", otherAccount, 0L, 0L);
        }
      }
    } finally {
      lock.unlock();
    }
  }

  private static void evictOldEntries(DiskCacheImplV2 cache, Account account, long ageMillis,
      long thresholdMillis) {
    // The thread check comes before the lock is taken, so a main-thread call fails without ever
    // holding the lock.
    AsyncUtil.checkNotMainThread();
    LockSpace$Lock lock = cache.lockSpace.lockAll();
    try {
      cache.evictNonPinnedEntriesForAccount("evictOldEntries", account, ageMillis, thresholdMillis);
    } finally {
      lock.unlock();
    }
  }

  @SuppressWarnings("unchecked")
  private static void debugPrintEntryStats(DiskCacheImplV2 cache) throws FileNotFoundException {
    DiskCacheLockSpace locks = cache.lockSpace;
    LockSpace$Lock lock = locks.lockAll();
    try {
      for (Account statsAccount : cache.getAllDeviceAccounts()) {
        // The elapsed time covers the database read and classification but not the building of the
        // breakdown text.
        long startMillis = System.currentTimeMillis();
        MetadataDaoProvider cleaner = cache.daos;
        DiskCacheMetadataDao_Impl source = (DiskCacheMetadataDao_Impl) cleaner.metadataForAccount(statsAccount);
        List<DiskCacheMetadata> entries = (List<DiskCacheMetadata>) DBUtil.performBlocking(source.__db,
            true, false, new DiskCacheMetadataListFunction(source));
        Map<ProtoEnum$LinkType, List<DiskCacheMetadata>> entriesByLinkType = new HashMap<>();
        int pinnedCount = 0;
        int primaryCount = 0;
        int otherCount = 0;
        long pinnedBytes = 0L;
        long primaryBytes = 0L;
        long otherBytes = 0L;
        for (DiskCacheMetadata entry : entries) {
          ProtoEnum$LinkType linkType = entry.linkType;
          String entryId = entry.canonicalId;
          byte[] keyBytes = entry.key;
          Objects.requireNonNull(statsAccount);
          Objects.requireNonNull(linkType);
          Objects.requireNonNull(entryId);
          DiskCacheKey key = new DiskCacheKey(statsAccount, linkType, entryId, keyBytes);
          LockSpace$Lock entryLock = locks.lockKeyForReading(key);
          boolean pinned;
          try {
            if (!cleaner.metadataForKey(key).contains(key)) {
              throw new FileNotFoundException();
            }
            pinned = cleaner.pinForKey(key).isPinned(key);
          } finally {
            entryLock.unlock();
          }
          // Pinned is checked first, so a pinned entry of a permanent link type counts only as
          // pinned.
          if (pinned) {
            pinnedCount++;
            pinnedBytes += entry.sizeBytes;
          } else if (DiskCacheImplV2.PERMANENT_STORAGE_TYPE.contains(key.type)) {
            primaryCount++;
            primaryBytes += entry.sizeBytes;
          } else {
            otherCount++;
            otherBytes += entry.sizeBytes;
          }
          if (!entriesByLinkType.containsKey(linkType)) {
            entriesByLinkType.put(linkType, new ArrayList<>());
          }
          entriesByLinkType.get(linkType).add(entry);
        }

        GoogleLogger$Api statsLog = DiskCacheImplV2.logger.atInfo()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
                "debugPrintEntryStatsForAccount", 793, "DiskCacheImplV2.java");
        String accountName = statsAccount.name;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        String breakdown = "";
        // Lists permanent link types first, then cache link types; a link type in neither set
        // still counts toward the totals but gets no breakdown line. For example, 3 entries of a
        // permanent type totalling 12,800 bytes print as "*T(3): 12 kB".
        if (!entriesByLinkType.isEmpty()) {
          StringBuilder builder = new StringBuilder("LinkType breakdown:\n\t\t");
          ImmutableSet primaryTypes = DiskCacheImplV2.PERMANENT_STORAGE_TYPE;
          Iterable<?>[] linkTypeSets = new Iterable<?>[] {primaryTypes, DiskCacheImplV2.CACHE_STORAGE_TYPE};
          for (Iterable<?> linkTypeSet : linkTypeSets) {
            Objects.requireNonNull(linkTypeSet);
          }
          Iterator<?> linkTypes = Iterables.concat(linkTypeSets).iterator();
          while (linkTypes.hasNext()) {
            ProtoEnum$LinkType linkType = (ProtoEnum$LinkType) linkTypes.next();
            if (entriesByLinkType.containsKey(linkType)) {
              List<DiskCacheMetadata> typeEntries = entriesByLinkType.get(linkType);
              // Primary link types are marked with an asterisk.
              String marker = primaryTypes.contains(linkType) ? "*" : "";
              Integer count = typeEntries.size();
              long totalBytes = 0L;
              for (DiskCacheMetadata typeEntry : typeEntries) {
                totalBytes += typeEntry.sizeBytes;
              }
              builder.append(String.format(Locale.US, "%s%s(%d): %d kB\n\t\t", marker, linkType, count,
                  Long.valueOf(totalBytes / 1024L)));
            }
          }
          // When any entries exist, the collection-root section is appended even if there are
          // none, showing COLLECTION_ROOTS(0).
          List<DiskCacheMetadata> collectionRoots =
              entriesByLinkType.getOrDefault(ProtoEnum$LinkType.COLLECTION_ROOT, new ArrayList<>());
          builder.append(String.format(Locale.US, "COLLECTION_ROOTS(%d):\n\t\t\t",
              Integer.valueOf(collectionRoots.size())));
          for (DiskCacheMetadata root : collectionRoots) {
            builder.append(String.format(Locale.US, "%s (%d bytes)\n\t\t\t", root.canonicalId,
                Long.valueOf(root.sizeBytes)));
          }
          breakdown = builder.toString();
        }
        // Kilobytes come from integer division, and the total is divided after summing; 600 pinned
        // bytes and 600 other bytes each show 0 kB, while the total shows 1 kB.
        statsLog.log("Entry stats for %s (%d ms): pinned %d (%d kB), permanent %d (%d kB), other %d"
            + " (%d kB), total %d (%d kB)\n\t\t%s", accountName, elapsedMillis, pinnedCount, pinnedBytes / 1024L, primaryCount,
            primaryBytes / 1024L, otherCount, otherBytes / 1024L, pinnedCount + primaryCount + otherCount,
            (pinnedBytes + primaryBytes + otherBytes) / 1024L, breakdown);
      }
    } finally {
      lock.unlock();
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
    // declared RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
