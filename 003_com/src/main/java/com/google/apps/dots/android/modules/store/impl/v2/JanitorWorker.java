package com.google.apps.dots.android.modules.store.impl.v2;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import j$.util.concurrent.ConcurrentHashMap;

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

import unnamed.Logs;
import unnamed.UriStorage;
import unnamed.AccountIds;
import unnamed.UriValidator;
import unnamed.InvalidUriException;
import unnamed.DeleteException;
import unnamed.Checks;
import unnamed.DeleteOptions;
import unnamed.DirectExecutor;
import unnamed.Threads;
import unnamed.BackgroundExecutor;
import unnamed.EntryPointKey;
import unnamed.LinkType;
import unnamed.AccountProvider;
import unnamed.Session;
import unnamed.SessionProvider;
import unnamed.DiskUsageLogger;
import unnamed.ValueSizer;
import unnamed.DiskCacheImplV2;
import unnamed.CacheStats;
import unnamed.CleanupTask;
import unnamed.Cleaner;
import unnamed.CacheEntry;
import unnamed.EntrySource;
import unnamed.EntryListFunction;
import unnamed.EntrySnapshot;
import unnamed.CacheKey;
import unnamed.ConnectivityState;
import unnamed.Releasable;
import unnamed.StateChecks;
import unnamed.Tracing;
import unnamed.Mapper;
import unnamed.ConcatIterable;
import unnamed.LinkTypeSet;
import unnamed.LogBuilder;
import unnamed.ClassLogger;
import unnamed.TaskFuture;
import unnamed.DiskUsageCategory;
import unnamed.DiskUsageValue;
import unnamed.AppConfig;
import unnamed.QueryRunner;
import unnamed.Monitors;

/**
 * Background worker that deletes data of removed accounts, evicts cache entries when online,
 * optionally logs per-account entry stats, then logs disk usage.
 */
public class JanitorWorker extends Worker {

  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker");

  private final long evictionAgeMillis;
  private final long evictionThresholdMillis;
  private final DiskUsageLogger diskUsageLogger;

  public JanitorWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);

    // Configured minutes are read once per worker instance and kept in milliseconds.
    evictionAgeMillis = TimeUnit.MINUTES.toMillis(AppConfig.instance.janitor().evictionAgeMinutes());
    evictionThresholdMillis = TimeUnit.MINUTES.toMillis(AppConfig.instance.janitor().evictionThresholdMinutes());
    diskUsageLogger = new DiskUsageLogger(context);
  }

  @Override
  public final Result doWork() {
    ConcurrentHashMap<?, ?> registry = NSInject.providerMap;
    SessionProvider sessionProvider = (SessionProvider) NSInject.get(new EntryPointKey(SessionProvider.class, null)).get();
    AccountProvider accountProvider = (AccountProvider) NSInject.get(new EntryPointKey(AccountProvider.class, null)).get();
    ConnectivityState connectivity = (ConnectivityState) NSInject.get(new EntryPointKey(ConnectivityState.class, null)).get();
    Session session = sessionProvider.getSession();

    try {
      runJanitor(session, accountProvider, connectivity);
    } catch (IOException e) {
      Logs.logWithCause(logger.atWarning(), "Error running disk cache janitor",
          "com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker", "doWork", '<',
          "JanitorWorker.java", e);
      // I/O errors make the work fail; NameNotFoundException is instead rethrown unchecked below.
      return new Result.Failure();
    } catch (PackageManager.NameNotFoundException e) {
      throw sneakyThrow(e);
    }
    return new Result.Success();
  }

  private void runJanitor(Session session, AccountProvider accountProvider, ConnectivityState connectivity)
      throws IOException, PackageManager.NameNotFoundException {
    int traceId = Tracing.beginSection("janitor");
    try {
      Account account = accountProvider.getUserState().getAccount();
      // With no account the run stops before any clean-up or disk logging, yet doWork still
      // reports Success.
      if (account == null) {
        logger.atWarning()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker",
                "runJanitor", 74, "JanitorWorker.java")
            .log("Janitor run aborted with null account");
        return;
      }
      boolean online = connectivity.online;
      boolean debugPrintStats = accountProvider.getUserState().isDebugEntryStatsEnabled();
      Monitors.instance.check();
      Tracing.beginSection("janitor-clean-up-for-removed-accounts");
      // The session must be a DiskCacheImplV2; any other type fails here with ClassCastException.
      DiskCacheImplV2 diskCache = (DiskCacheImplV2) session;
      cleanUpForRemovedAccounts(diskCache);
      Tracing.endSection();

      // Offline runs skip all eviction, but removed-account clean-up above still happens.
      if (!online) {
        logger.atInfo()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/JanitorWorker",
                "runJanitor", 96, "JanitorWorker.java")
            .log("Offline: not evicting old disk cache entries");
      } else {
        evictForOtherAccounts(diskCache, account);
        Monitors.instance.check();
        Tracing.beginSection("janitor-evict-old-entries-for-account");
        evictOldEntries(diskCache, account, evictionAgeMillis, evictionThresholdMillis);
        Tracing.endSection();
      }

      if (debugPrintStats) {
        Monitors.instance.check();
        Tracing.beginSection("janitor-debug-print-entry-stats");
        debugPrintEntryStats(diskCache);
        Tracing.endSection();
      }
      // Disk usage is logged whether online or not, but only when every earlier step completed.
      logDiskStats(diskUsageLogger, accountProvider);
    } finally {
      Tracing.endTrace(traceId);
    }
  }

  private static void cleanUpForRemovedAccounts(DiskCacheImplV2 cache) {
    // All cache locks are held for the whole clean-up, including listing and deleting account
    // directories.
    Releasable lock = cache.locks.lockAll();
    try {
      List<Account> accounts = cache.getAccounts();
      Cleaner cleaner = cache.cleaner;
      StateChecks.check(!Threads.isMainThread(), true);
      TaskFuture future = cleaner.getTaskRunner()
          .submit(new CleanupTask(cleaner, accounts), BackgroundExecutor.instance);
      ClassLogger cleanerLogger = Cleaner.logger;
      Class<?>[] ignoredTypes = new Class<?>[0];
      // Failures of the background clean-up are only logged.
      future.addListener(() -> Threads.logFailure(future, ignoredTypes, cleanerLogger),
          DirectExecutor.instance);
      try {
        Uri uri = cache.locationProvider.current().getUri();
        Set<Object> keptAccounts = new HashSet<>();
        // The default account is always kept, so its directory is never deleted even when it is
        // not in the account list.
        keptAccounts.add(AccountIds.DEFAULT_ACCOUNT);
        UriStorage storage = cache.storage;
        try {
          UriValidator.validate(uri);
        } catch (InvalidUriException e) {
          throw new IllegalArgumentException(e);
        }
        List<String> pathSegments = uri.getPathSegments();
        Checks.checkArgument(pathSegments.size() >= 2, "URI must specify a module");
        Checks.checkArgument(pathSegments.get(0).equals("managed"), "URI must be in 'managed' location");
        // The module URI keeps the first two path segments, e.g. managed/news/a/b becomes
        // managed/news.
        String modulePath = TextUtils.join(File.separator, pathSegments.subList(0, 2));
        Uri moduleUri = uri.buildUpon().path(modulePath).build();
        keptAccounts.addAll(accounts);
        Checks.checkState(storage != null, "Storage must be set");
        Checks.checkState(moduleUri != null, "BaseUri must be set");
        if (storage.exists(moduleUri)) {
          List<IOException> failures = new ArrayList<>();
          Iterator<?> children = storage.listChildren(moduleUri).iterator();
          while (children.hasNext()) {
            Uri child = (Uri) children.next();
            // Children of the module URI have paths like managed/<module>/<dir>, so segment 2 is
            // the account directory name; any directory not mapping to a kept account is deleted.
            if (!keptAccounts.contains(AccountIds.fromDirectoryName(child.getPathSegments().get(2)))) {
              try {
                // Each failure is collected so that one undeletable directory does not stop the
                // rest; all of them are reported together below.
                storage.delete(child, new DeleteOptions());
              } catch (IOException e) {
                failures.add(e);
              }
            }
          }
          if (!failures.isEmpty()) {
            throw DeleteException.create("Failed to delete one or more account files", failures);
          }
        }
      } catch (IOException e) {
        DiskCacheImplV2.logger.atSevere().withCause(e)
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
                "cleanUpForRemovedAccounts", 875, "DiskCacheImplV2.java")
            .log("Error cleaning up data for deleted accounts");
      }
    } finally {
      lock.release();
    }
  }

  @SuppressWarnings("unchecked")
  private static void evictForOtherAccounts(DiskCacheImplV2 cache, Account account) {
    StateChecks.check(!Threads.isMainThread(), true);
    Releasable lock = cache.locks.lockAll();
    try {
      for (Account otherAccount : (List<Account>) cache.getAccounts()) {
        if (!otherAccount.equals(account)) {
          // Other accounts are evicted with zero age and threshold, unlike the configured values
          // used for the current account.
          cache.evict("evictForOtherAccounts", otherAccount, 0L, 0L);
        }
      }
    } finally {
      lock.release();
    }
  }

  private static void evictOldEntries(DiskCacheImplV2 cache, Account account, long ageMillis,
      long thresholdMillis) {
    StateChecks.check(!Threads.isMainThread(), true);
    Releasable lock = cache.locks.lockAll();
    try {
      cache.evict("evictOldEntries", account, ageMillis, thresholdMillis);
    } finally {
      lock.release();
    }
  }

  @SuppressWarnings("unchecked")
  private static void debugPrintEntryStats(DiskCacheImplV2 cache) throws FileNotFoundException {
    CacheStats locks = cache.locks;
    Releasable lock = locks.lockAll();
    try {
      for (Account statsAccount : (List<Account>) cache.getAccounts()) {
        long startMillis = System.currentTimeMillis();
        Cleaner cleaner = cache.cleaner;
        EntrySource source = cleaner.getEntrySource(statsAccount);
        List<CacheEntry> entries = (List<CacheEntry>) QueryRunner.run(((EntrySnapshot) source).database,
            true, false, new EntryListFunction((EntrySnapshot) source));
        Map<LinkType, List<CacheEntry>> entriesByLinkType = new HashMap<>();
        int pinnedCount = 0;
        int primaryCount = 0;
        int otherCount = 0;
        long pinnedBytes = 0L;
        long primaryBytes = 0L;
        long otherBytes = 0L;
        for (CacheEntry entry : entries) {
          LinkType linkType = entry.linkType;
          String entryId = entry.id;
          byte[] keyBytes = entry.keyBytes;
          StateChecks.checkNotNull(statsAccount);
          StateChecks.checkNotNull(linkType);
          StateChecks.checkNotNull(entryId);
          CacheKey key = new CacheKey(statsAccount, linkType, entryId, keyBytes);
          // The entry lock covers only the metadata and pin lookups, not the counting that
          // follows.
          Releasable entryLock = locks.lockEntry(key, false);
          boolean pinned;
          try {
            // A missing metadata record throws FileNotFoundException, which ends the stats pass
            // for every account; runJanitor then propagates it, doWork returns Failure and disk
            // stats are not logged.
            if (!cleaner.getMetadataStore(key).contains(key)) {
              throw new FileNotFoundException();
            }
            pinned = cleaner.getPinStore(key).isPinned(key);
          } finally {
            entryLock.release();
          }
          // Each entry lands in exactly one bucket; pinned wins over primary link type.
          if (pinned) {
            pinnedCount++;
            pinnedBytes += entry.sizeBytes;
          } else if (DiskCacheImplV2.PRIMARY_LINK_TYPES.contains(key.linkType)) {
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

        LogBuilder statsLog = DiskCacheImplV2.logger.atInfo()
            .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
                "debugPrintEntryStatsForAccount", 793, "DiskCacheImplV2.java");
        String accountName = statsAccount.name;
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        String breakdown = "";
        if (!entriesByLinkType.isEmpty()) {
          StringBuilder builder = new StringBuilder("LinkType breakdown:\n\t\t");
          LinkTypeSet primaryTypes = DiskCacheImplV2.PRIMARY_LINK_TYPES;
          Iterable<?>[] linkTypeSets = new Iterable<?>[] {primaryTypes, DiskCacheImplV2.SECONDARY_LINK_TYPES};
          for (Iterable<?> linkTypeSet : linkTypeSets) {
            Objects.requireNonNull(linkTypeSet);
          }
          // Only link types in the primary or secondary sets get a breakdown line; entries of any
          // other type still count in the totals above.
          Iterator<?> linkTypes = new ConcatIterable(linkTypeSets).iterator();
          while (linkTypes.hasNext()) {
            LinkType linkType = (LinkType) linkTypes.next();
            if (entriesByLinkType.containsKey(linkType)) {
              List<CacheEntry> typeEntries = entriesByLinkType.get(linkType);
              // Primary link types are marked with an asterisk.
              String marker = primaryTypes.contains(linkType) ? "*" : "";
              Integer count = typeEntries.size();
              Mapper sizer = new ValueSizer();
              long totalBytes = 0L;
              for (CacheEntry typeEntry : typeEntries) {
                totalBytes += (Long) sizer.apply(typeEntry);
              }
              // Sizes are truncated to whole kB, e.g. 3000 bytes prints as 2 kB.
              builder.append(String.format(Locale.US, "%s%s(%d): %d kB\n\t\t", marker, linkType, count,
                  Long.valueOf(totalBytes / 1024L)));
            }
          }
          List<CacheEntry> collectionRoots = entriesByLinkType.get(LinkType.COLLECTION_ROOT);
          builder.append(String.format(Locale.US, "COLLECTION_ROOTS(%d):\n\t\t\t",
              Integer.valueOf(collectionRoots.size())));
          for (CacheEntry root : collectionRoots) {
            builder.append(String.format(Locale.US, "%s (%d bytes)\n\t\t\t", root.id,
                Long.valueOf(root.sizeBytes)));
          }
          breakdown = builder.toString();
        }
        // Each sum is converted to kB separately, so the total can exceed the sum of the parts;
        // e.g. 700 pinned and 700 primary bytes give 0 kB and 0 kB, but the total is 1400 / 1024 =
        // 1 kB.
        statsLog.logStats(accountName, elapsedMillis, pinnedCount, pinnedBytes / 1024L, primaryCount,
            primaryBytes / 1024L, otherCount, otherBytes / 1024L, pinnedCount + primaryCount + otherCount,
            (pinnedBytes + primaryBytes + otherBytes) / 1024L, breakdown);
      }
    } finally {
      lock.release();
    }
  }

  private static void logDiskStats(DiskUsageLogger usageLogger, AccountProvider accountProvider)
      throws IOException, PackageManager.NameNotFoundException {
    StateChecks.check(!Threads.isMainThread(), true);
    // StorageStatsManager exists only from API 26; below that nothing is logged.
    if (Build.VERSION.SDK_INT >= 26) {
      DiskUsageCategory category = DiskUsageCategory.NO_USER_DATA;
      DiskUsageValue cacheVersion =
          new DiskUsageValue(category, accountProvider.getUserState().getCacheVersion());
      Context context = usageLogger.context;
      StorageStatsManager storageStatsManager =
          (StorageStatsManager) context.getSystemService("storagestats");
      StorageStats stats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
          context.getPackageName(), android.os.Process.myUserHandle());
      DiskUsageValue permDataSize =
          new DiskUsageValue(category, (stats.getDataBytes() - stats.getCacheBytes()) / 1024L);
      DiskUsageValue cacheSize = new DiskUsageValue(category, stats.getCacheBytes() / 1024L);
      DiskUsageValue codeSize = new DiskUsageValue(category, stats.getAppBytes() / 1024L);
      // Logged at most once an hour, however often the worker runs.
      usageLogger.logger.atWarning().atMostEvery(1, TimeUnit.HOURS)
          .withInjectedLogSite("com/google/apps/dots/android/modules/store/impl/DiskUsageLogger",
              "logDiskStats$<anonymous>", 62, "DiskUsageLogger.kt")
          .logWithArgs(
              "Disk usage - cache version: %s, permDataSizeKB: %s, cacheSizeKB: %s, codeSizeKB: %s",
              cacheVersion, permDataSize, cacheSize, codeSize);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so it never fails; the method never returns normally and its return type
    // only lets callers write throw.
    throw (T) thrown;
  }
}
