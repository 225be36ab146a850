/*
 * Stores cached blobs as files, and keeps a metadata row and optional pin rows for each key in
 * per-account databases reached through daos. Reads take a per-key read lock from lockSpace, and
 * writes, pins, unpins and deletes take a per-key write lock. A key's file lives in permanent
 * storage when its link type is one of PERMANENT_STORAGE_TYPE or it is pinned, and in the cache
 * backend otherwise. For that reason, pin$ar$ds and unpinAll$ar$ds move the file whenever a key
 * gains its first pin or loses its last. Each writeStream posts a delayed request for the janitor
 * work, and evictNonPinnedEntriesForAccount drops old non-pinned files together with their
 * metadata rows.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import android.accounts.Account;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.SparseIntArray;

import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.room.util.StringUtil;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.WorkManager$Companion;
import androidx.work.WorkRequest$Builder;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.file.backends.CacheBackend;
import com.google.android.libraries.storage.file.backends.CacheBackend$Builder;
import com.google.android.libraries.storage.file.backends.CacheBackend$Config;
import com.google.android.libraries.storage.file.backends.CacheBackend$InternalCache;
import com.google.android.libraries.storage.file.backends.DefaultAccountManager;
import com.google.android.libraries.storage.file.common.internal.Preconditions;
import com.google.android.libraries.storage.file.openers.RandomAccessFileOpener;
import com.google.android.libraries.storage.file.openers.ReadFileOpener;
import com.google.android.libraries.storage.file.openers.WriteFileOpener;
import com.google.android.libraries.storage.file.openers.WriteFileOpener$StreamFileCloser;
import com.google.android.libraries.storage.file.openers.WriteStreamOpener;
import com.google.android.libraries.storage.file.spi.Backend;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskBlob;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadata;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataDao;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCacheMetadataDao_Impl;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.ExecuteBlobsFunction;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.GetByKeyFunction;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePin;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinDao;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinDao_Impl;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinDelete;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinInsert;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinSelect;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinSelectAll;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.DiskCachePinUpdate;
import com.google.apps.dots.android.modules.store.impl.v2.metadatadb.WriteMetadataFunction;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.collections.LockSpace$Lock;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteStreams;
import com.google.protos.java.com.google.android.libraries.storage.file.backends.ManagedAccounts;

import googledata.experiments.mobile.newsstand_android.features.DiskCacheV2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DiskCacheImplV2 implements DiskCache {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2");

  // lockSpace synchronizes reading, writing, and caching of remote data.
  public final DiskCacheLockSpace lockSpace;
  /**
   * The bounds used when writeStream posts the janitor runnable, read from the DiskCacheV2 flags
   * in seconds and kept in milliseconds.
   */
  private final long janitorDiskWriteScheduleDefaultDelayMs;
  private final long janitorDiskWriteScheduleMaxDelayMs;
  /**
   * writeStream posts this after every write with the two delays above, and when it runs it calls
   * scheduleJanitor.
   */
  private final DelayedRunnable scheduleJanitorRunnable;
  /**
   * Built once in the constructor and enqueued again by every scheduleJanitor call under the same
   * unique work name.
   */
  private final OneTimeWorkRequest janitorWorkRequest;
  private final AccountManagerDelegate accountManagerDelegate;

  /**
   * Maps a key, or an account, link type and key, to its data file URI in either permanent or
   * cache storage.
   */
  public final DiskCacheUris uris;
  private final Context context;
  /**
   * Hands out the metadata and pin DAOs for a key or an account, so each account's rows stay in
   * that account's database.
   */
  public final MetadataDaoProvider daos;
  public final AndroidWrappers$SystemClockWrapper systemClockWrapper;
  /**
   * Assigned by updateFileStorage; every file open, exists and delete in this class goes through
   * it.
   */
  public SynchronousFileStorage fileStorage;
  private CacheBackend cacheBackend;

  public DiskCacheImplV2(
      Context context,
      ServerUris serverUris,
      AccountManagerDelegate accountManagerDelegate,
      AccountNameManager accountNameManager,
      ProtoStore protoStore,
      AndroidWrappers$SystemClockWrapper systemClockWrapper) {
    WorkRequest$Builder janitorWorkRequestBuilder =
        new OneTimeWorkRequest$Builder(JanitorWorker.class);
    // The flag is in seconds and the builder is given milliseconds, so a value of 60 becomes a
    // 60000 ms initial delay before the janitor runs.
    janitorWorkRequestBuilder.setInitialDelay$ar$ds(
        TimeUnit.SECONDS.toMillis(DiskCacheV2.INSTANCE.get().janitorRunMinDelaySeconds()),
        TimeUnit.MILLISECONDS);
    this.janitorWorkRequest = (OneTimeWorkRequest) janitorWorkRequestBuilder.build();
    this.janitorDiskWriteScheduleDefaultDelayMs =
        TimeUnit.SECONDS.toMillis(
            DiskCacheV2.INSTANCE.get().janitorDiskWriteScheduleDefaultDelaySeconds());
    this.janitorDiskWriteScheduleMaxDelayMs =
        TimeUnit.SECONDS.toMillis(
            DiskCacheV2.INSTANCE.get().janitorDiskWriteScheduleMaxDelaySeconds());
    this.scheduleJanitorRunnable =
        new DelayedRunnable(new AsyncUtil$$ExternalSyntheticLambda5(), this::scheduleJanitor);
    this.lockSpace = new DiskCacheLockSpace();
    this.context = context;
    this.accountManagerDelegate = accountManagerDelegate;
    this.uris = new DiskCacheUris(context, accountNameManager);
    this.daos = new MetadataDaoProvider(context, serverUris, accountNameManager, protoStore);
    this.systemClockWrapper = systemClockWrapper;
    // Must stay after the assignments above, because updateFileStorage reads this.context and
    // this.uris.context.
    updateFileStorage();
  }

  /**
   * Entries of these five link types are the ones with a longer age limit in
   * evictNonPinnedEntriesForAccount.
   */
  public static final ImmutableSet PERMANENT_STORAGE_TYPE =
      ImmutableSet.of(
          ProtoEnum$LinkType.COLLECTION_ROOT,
          ProtoEnum$LinkType.APPLICATION_FAMILY_SUMMARY,
          ProtoEnum$LinkType.APPLICATION_SUMMARY,
          ProtoEnum$LinkType.FORM,
          ProtoEnum$LinkType.SECTION);

  /**
   * Every other LinkType value, so each link type belongs to exactly one of the two sets and
   * eviction with both sets covers all types.
   */
  public static final ImmutableSet CACHE_STORAGE_TYPE =
      Sets.difference(ImmutableSet.copyOf(ProtoEnum$LinkType.values()), PERMANENT_STORAGE_TYPE)
          .immutableCopy();

  // Keys of these link types are stored in permanent storage even when not pinned.
  public static boolean alwaysKeepInPermanentStorage(DiskCacheKey diskCacheKey) {
    return PERMANENT_STORAGE_TYPE.contains(diskCacheKey.type);
  }

  /**
   * Builds the cache backend's size limit from a flag, then a file backend whose account manager
   * reads a ManagedAccounts proto store, and joins both backends into fileStorage.
   */
  private void updateFileStorage() {
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
            "updateFileStorage",
            169,
            "DiskCacheImplV2.java")
        .log("Instantiating CacheBackend with %s cache", "internal");

    // The max storage is either a size like "20mb" or a percentage of free space like "10%".
    String maxStorage = DiskCacheV2.INSTANCE.get().cacheBackendMaxStorage();
    CacheBackend$Config config = new CacheBackend$InternalCache();
    try {
      // A value such as "20mb" parses "20" and gives 20 * 1048576 = 20971520 bytes; the int is
      // widened to long before the multiply.
      if (maxStorage.endsWith("mb")) {
        config.withSize$ar$ds(
            Integer.parseInt(maxStorage.substring(0, maxStorage.length() - 2)) * 1048576L);
      } else {
        // The suffix checks are case-sensitive, so "20MB" or a bare "20" reaches this throw and
        // then falls back to the default below.
        if (!maxStorage.endsWith("%")) {
          throw new Exception(
              String.format(Locale.US, "Invalid cache storage config specified: %s", maxStorage));
        }
        // "10%" parses to 10, and a non-numeric prefix throws NumberFormatException, which the
        // catch below handles the same way.
        int percent = Integer.parseInt(maxStorage.substring(0, maxStorage.length() - 1));
        // Only 1 to 100 is accepted: 0, negative values and 101 are rejected.
        if (percent <= 0 || percent > 100) {
          throw new Exception(
              String.format(
                  Locale.US,
                  "Invalid percentage of free space specified: %d",
                  Integer.valueOf(percent)));
        }
        Preconditions.checkArgument(true, "Percent must be within (0, 100]");
        // In percentage mode the byte limit is set to -1 and only the share of free space is kept.
        config.maxSizeInBytes = -1L;
        config.maxPercentageOfFreeSpace = percent;
      }
    } catch (Exception e) {
      logger
          .atSevere()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
              "withMaxSpace",
              212,
              "DiskCacheImplV2.java")
          .log("Error setting cache config, using default");
      // Any parse or range failure ends here with 20971520 bytes, which is 20 * 1048576, the same
      // as "20mb". Both branches throw before they touch config, so no partial setting is left
      // behind.
      config.withSize$ar$ds(20971520L);
    }
    CacheBackend$Builder cacheBackendBuilder = new CacheBackend$Builder(this.context);
    cacheBackendBuilder.primary = config;
    this.cacheBackend = new CacheBackend(cacheBackendBuilder);

    AndroidFileBackend$Builder fileBackendBuilder = new AndroidFileBackend$Builder(this.context);
    // The accounts file is the proto at relative path "accounts.pb" under module "pds", built from
    // the uris' context.
    AndroidUri$Builder accountsUriBuilder = new AndroidUri$Builder(this.uris.context);
    accountsUriBuilder.setModule$ar$ds("pds");
    accountsUriBuilder.setRelativePath$ar$ds("accounts.pb");
    Uri accountsUri = accountsUriBuilder.build();

    HashMap factories = new HashMap<>();
    ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(
        SingleProcProtoDataStore$Factory.INSTANCE, factories);
    // The accounts proto store gets its own storage with only a plain AndroidFileBackend and its
    // own single-thread executor, separate from the fileStorage being built.
    ProtoDataStoreFactory protoDataStoreFactory =
        new ProtoDataStoreFactory(
            Executors.newSingleThreadExecutor(),
            new SynchronousFileStorage(
                Arrays.asList(
                    new Backend[] {
                      new AndroidFileBackend(new AndroidFileBackend$Builder(this.context))
                    })),
            NoOpLogger.INSTANCE,
            factories);
    ProtoDataStoreConfig$Builder accountsConfigBuilder = ProtoDataStoreConfig.builder();
    accountsConfigBuilder.setSchema$ar$ds(ManagedAccounts.DEFAULT_INSTANCE);
    accountsConfigBuilder.setUri$ar$ds$cf5d3404_0(accountsUri);
    ProtoDataStore accountsStore =
        protoDataStoreFactory.getOrCreateInternal(accountsConfigBuilder.build());
    // Only the file backend that goes into fileStorage gets this account manager; the storage that
    // hosts the accounts proto has none.
    fileBackendBuilder.accountManager$ar$class_merging = new DefaultAccountManager(accountsStore);

    // Holds both backends, so a URI for either permanent or cache storage can be opened through
    // the same fileStorage.
    this.fileStorage =
        new SynchronousFileStorage(
            Arrays.asList(
                new Backend[] {new AndroidFileBackend(fileBackendBuilder), cacheBackend}));
  }

  // Evicts the given account's non-pinned entries that are older than permanentMaxAge (for
  // permanent storage types) or cacheMaxAge (for cache storage types).
  public void evictNonPinnedEntriesForAccount(
      String eventTag, Account account, long permanentMaxAge, long cacheMaxAge) {
    // One timestamp serves both age cutoffs and the elapsed time in the log. For example, with now
    // = 1,000,000 and permanentMaxAge = 600,000, the permanent cutoff is 400,000.
    long now = System.currentTimeMillis();
    DiskCacheMetadataDao dao = daos.metadataForAccount(account);
    List<DiskCacheMetadata> permanentEntriesToEvict =
        dao.getNonPinnedEntriesOlderThan(PERMANENT_STORAGE_TYPE, now - permanentMaxAge);
    List<DiskCacheMetadata> cacheEntriesToEvict =
        dao.getNonPinnedEntriesOlderThan(CACHE_STORAGE_TYPE, now - cacheMaxAge);
    // Non-pinned permanent-type keys live in permanent storage and non-pinned cache-type keys live
    // in the cache, which is why the flag differs between the two calls.
    long permanentEvictedBytes = evictEntries(account, dao, permanentEntriesToEvict, true);
    long cacheEvictedBytes = evictEntries(account, dao, cacheEntriesToEvict, false);
    // Sizes are logged in KB by integer division, so 1500 evicted bytes show as 1.
    logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
            "evictNonPinnedEntriesForAccount",
            682,
            "DiskCacheImplV2.java")
        .log$ar$ds$1ead0521_0(
            eventTag,
            account.name,
            System.currentTimeMillis() - now,
            permanentEntriesToEvict.size(),
            permanentEvictedBytes / 1024L,
            cacheEntriesToEvict.size(),
            cacheEvictedBytes / 1024L);
  }

  /**
   * Deletes each entry's file, then removes every listed metadata row in one statement. The
   * metadata rows are deleted even when a file was missing or its delete threw. The return value
   * is the sum of the stored sizes, counting only files that existed and were deleted.
   */
  private long evictEntries(
      Account account,
      DiskCacheMetadataDao dao,
      List<DiskCacheMetadata> entriesToEvict,
      boolean isPermanent) {
    long evictedBytes = 0;
    for (DiskCacheMetadata entry : entriesToEvict) {
      Uri uri = uris.getDataFileUri(account, entry.linkType, entry.key, isPermanent);
      try {
        if (fileStorage.exists(uri)) {
          fileStorage.deleteFile(uri);
          // Counts the size recorded in metadata rather than measuring the file.
          evictedBytes += entry.sizeBytes;
        }
      } catch (IOException e) {
        logger
            .atWarning()
            .withInjectedLogSite(
                "com/google/apps/dots/android/modules/store/impl/v2/DiskCacheImplV2",
                "evictEntries",
                715,
                "DiskCacheImplV2.java")
            .log("Problem deleting data for evicted metadata: %s", entry);
      }
    }

    List<Object> keys = new ArrayList<>(entriesToEvict.size());
    for (DiskCacheMetadata entry : entriesToEvict) {
      keys.add(entry.key);
    }

    StringBuilder sql = new StringBuilder();
    sql.append("DELETE FROM DiskCacheMetadata WHERE key IN(");
    // Writes one placeholder per key, so three keys give "DELETE FROM DiskCacheMetadata WHERE key
    // IN(?,?,?)", with the keys bound in list order.
    StringUtil.appendPlaceholders(sql, keys.size());
    String deleteSql = sql.append(")").toString();

    // Runs the delete on the concrete DAO's database, so dao must be a DiskCacheMetadataDao_Impl
    // or the cast throws.
    DBUtil__DBUtil_androidKt.performBlocking(
        ((DiskCacheMetadataDao_Impl) dao).__db,
        false,
        true,
        new ExecuteBlobsFunction(deleteSql, keys));

    return evictedBytes;
  }

  /**
   * Returns the device's Google accounts, or a one-element list holding the signed-out Zwieback
   * account when there are none. That fallback list comes from Arrays.asList and is fixed-size,
   * while the first is a mutable ArrayList.
   */
  public List<Account> getAllDeviceAccounts() {
    final Account[] allAccounts = AccountUtil.getAllGoogleAccounts(accountManagerDelegate);
    if (allAccounts.length > 0) {
      return Lists.newArrayList(allAccounts);
    }
    final Account account = SignedOutUtil.getZwiebackAccount();
    return Arrays.asList(account);
  }

  @Override
  public void setMaxCacheSizeMB(int cacheSizeMB) {}

  @Override
  public AssetFileDescriptor getAssetFileDescriptor(DiskCacheKey diskCacheKey) throws IOException {
    // The lock is released in the finally block on every path, including the throws.
    LockSpace$Lock lock = lockSpace.lockKeyForReading(diskCacheKey);
    try {
      // A key without a metadata row counts as absent even if its file exists.
      if (!daos.metadataForKey(diskCacheKey).contains(diskCacheKey)) {
        throw new FileNotFoundException();
      }
      // The path depends on the key's link type and current pin state, which pin$ar$ds and
      // unpinAll$ar$ds keep in step with where the file actually is.
      final Uri uri = uris.getDataFileUri(diskCacheKey, storeInPermStorage(diskCacheKey));
      try {
        // The descriptor covers the whole file, from offset 0 to its stat size, and the caller
        // owns it and must close it.
        ParcelFileDescriptor pfd =
            ParcelFileDescriptor.open(
                fileStorage.open(uri, new ReadFileOpener()), ParcelFileDescriptor.MODE_READ_ONLY);
        final AssetFileDescriptor assetFileDescriptor =
            new AssetFileDescriptor(pfd, 0, pfd.getStatSize());
        return assetFileDescriptor;
      } catch (FileNotFoundException e) {
        // A missing file means the metadata row is stale, so the row is removed and later contains
        // checks report the key as absent.
        daos.metadataForKey(diskCacheKey).delete(diskCacheKey);
        throw e;
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public DiskBlob getDiskBlob(DiskCacheKey diskCacheKey) throws IOException {
    LockSpace$Lock lock = lockSpace.lockKeyForReading(diskCacheKey);
    try {
      if (!daos.metadataForKey(diskCacheKey).contains(diskCacheKey)) {
        throw new FileNotFoundException();
      }
      final Uri uri = uris.getDataFileUri(diskCacheKey, storeInPermStorage(diskCacheKey));
      try {
        RandomAccessFile randomAccessFile = fileStorage.open(uri, new RandomAccessFileOpener(false));
        // The blob spans the whole file, and the open RandomAccessFile passes to the caller with
        // it.
        return new DiskBlob(randomAccessFile, 0L, randomAccessFile.length());
      } catch (FileNotFoundException e) {
        // As in getAssetFileDescriptor, a metadata row whose file is gone is removed before the
        // exception goes on.
        daos.metadataForKey(diskCacheKey).delete(diskCacheKey);
        throw e;
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Write the contents of an {@link InputStream} to disk.
   *
   * @param diskCacheKey the key under which the stream contents will be cached.
   * @param stream the {@link InputStream} to be written to disk.
   * @throws IOException if the write fails.
   */
  @Override
  public long writeStream(
      DiskCacheKey diskCacheKey, NetworkResponseInputStream stream, BlobMetadata blobMetadata)
      throws IOException {
    final long bytesWritten;
    // The write lock is held across both the file write and the metadata write for this key.
    LockSpace$Lock lock = lockSpace.lockKeyForWriting(diskCacheKey);
    try {
      // Chosen at write time, so a pinned or permanent-type key is written straight into permanent
      // storage.
      final Uri uri = uris.getDataFileUri(diskCacheKey, storeInPermStorage(diskCacheKey));
      try (OutputStream out = fileStorage.open(uri, new WriteStreamOpener())) {
        com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkState(
            !stream.closed);
        // The source is tried in this order: the live input stream, then a stream already
        // converted from a file, then converting optFile now. If none of them exists, zero bytes
        // are written but a metadata row with size 0 is still recorded.
        InputStream inputStream = stream.optInputStream;
        if (inputStream == null && (inputStream = stream.convertedFileInputStream) == null) {
          if (stream.optFile != null) {
            stream.convertFileToInputStream();
            inputStream = stream.convertedFileInputStream;
          } else {
            inputStream = null;
          }
        }
        // The copied byte count becomes the entry's size in metadata, which eviction later adds to
        // its evicted-bytes total.
        bytesWritten = (inputStream != null) ? ByteStreams.copy(inputStream, out) : 0;
        // The source stream is closed before the metadata write, while the output stream stays
        // open until the try-with-resources ends after it.
        FileUtil.closeQuietly(stream);

        DiskCacheMetadataDao dao = daos.metadataForKey(diskCacheKey);
        DBUtil__DBUtil_androidKt.performBlocking(
            ((DiskCacheMetadataDao_Impl) dao).__db,
            false,
            true,
            new WriteMetadataFunction(
                (DiskCacheMetadataDao_Impl) dao, diskCacheKey, blobMetadata, bytesWritten));
      }
    } finally {
      // The janitor is posted in finally, so a write that threw still requests a janitor run.
      lock.unlock();
      scheduleJanitorRunnable.postDelayed$ar$ds$5208d74f_0(
          janitorDiskWriteScheduleDefaultDelayMs, janitorDiskWriteScheduleMaxDelayMs, 2);
    }
    return bytesWritten;
  }

  // Returns true if the data for the given key belongs in permanent storage, either because of
  // its link type or because it is pinned.
  private boolean storeInPermStorage(DiskCacheKey uriKey) {
    // The pin DAO is consulted only for link types outside PERMANENT_STORAGE_TYPE; for example, a
    // SECTION key returns true without reading pin rows.
    return alwaysKeepInPermanentStorage(uriKey) || daos.pinForKey(uriKey).isPinned(uriKey);
  }

  @Override
  public void pin$ar$ds(DiskCacheKey diskCacheKey) throws IOException {
    LockSpace$Lock lock = lockSpace.lockKeyForWriting(diskCacheKey);
    try {
      DiskCacheMetadataDao metadataDao = daos.metadataForKey(diskCacheKey);
      // A key can be pinned only after its data has been written and has metadata.
      if (!metadataDao.contains(diskCacheKey)) {
        throw new FileNotFoundException();
      }
      DiskCachePinDao pinDao = daos.pinForKey(diskCacheKey);

      boolean pinExistsAlready = false;
      // Reads every pin row for this key, whatever its pin id, before deciding whether to move the
      // file.
      List<DiskCachePin> results =
          DBUtil__DBUtil_androidKt.performBlocking(
                  ((DiskCachePinDao_Impl) pinDao).__db,
                  true,
                  false,
                  new DiskCachePinSelect(
                      (DiskCachePinDao_Impl) pinDao, diskCacheKey.bytes));

      // Permanent-type keys already live in permanent storage, so their file stays where it is.
      if (!alwaysKeepInPermanentStorage(diskCacheKey)) {
        if (results.isEmpty()) {
          // The first pin moves the data from the cache into permanent storage.
          final Uri cacheDataFileUri = uris.getDataFileUri(diskCacheKey, false);
          final Uri permDataFileUri = uris.getDataFileUri(diskCacheKey, true);
          // The rename moves the cache file onto the path the permanent-storage opener gives, so
          // the later delete of the cache URI usually finds nothing.
          File src = fileStorage.open(cacheDataFileUri, new ReadFileOpener());
          try (WriteFileOpener$StreamFileCloser out =
              fileStorage.open(permDataFileUri, new WriteFileOpener())) {
            src.renameTo(out.file);
          }
          try {
            fileStorage.deleteFile(cacheDataFileUri);
          } catch (FileNotFoundException e) {
            // The cache copy is already gone after the rename.
          }
        }
      }

      // The row this method owns has pin id -1 and snapshot 0. If only (5, 3) exists, a (-1, 0)
      // row is inserted; if (-1, 7) exists, it is rewritten to (-1, 0); if (-1, 0) exists, nothing
      // changes.
      DiskCachePin entry = new DiskCachePin(diskCacheKey.bytes, diskCacheKey.type, -1, 0);
      for (DiskCachePin existingEntry : results) {
        if (existingEntry.pinId == -1) {
          if (existingEntry.snapshotId != 0) {
            DBUtil__DBUtil_androidKt.performBlocking(
                ((DiskCachePinDao_Impl) pinDao).__db,
                false,
                true,
                new DiskCachePinUpdate(
                    (DiskCachePinDao_Impl) pinDao, entry));
          }
          pinExistsAlready = true;
        }
      }
      if (!pinExistsAlready) {
        DBUtil__DBUtil_androidKt.performBlocking(
            ((DiskCachePinDao_Impl) pinDao).__db,
            false,
            true,
            new DiskCachePinInsert(
                (DiskCachePinDao_Impl) pinDao, entry));
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void unpinAll$ar$ds(Account account, SparseIntArray pins) throws IOException {
    // pins maps each pin id to the snapshot id to keep, and all of the account's pin rows are read
    // once before any key is locked.
    DiskCachePinDao pinDao = daos.pinForAccount(account);
    List<DiskCachePin> results =
        DBUtil__DBUtil_androidKt.performBlocking(
                ((DiskCachePinDao_Impl) pinDao).__db,
                true,
                false,
                new DiskCachePinSelectAll((DiskCachePinDao_Impl) pinDao));
    // For example, with pins {-1: 0, 4: 2}, the rows (4, 2) and (-1, 0) stay while (4, 1) and (7,
    // 2) are deleted.
    for (DiskCachePin pin : results) {
      // A row stays while its pin id is still pinned at the same snapshot. The map's -1 entry
      // (snapshot 0) keeps the rows pin$ar$ds writes.
      if (pins.indexOfKey(pin.pinId) >= 0 && pins.get(pin.pinId) == pin.snapshotId) {
        continue;
      }
      DiskCacheKey diskCacheKey = new DiskCacheKey(account, pin.linkType, null, pin.diskCacheKey);
      // Only rows being removed take the key's write lock, one key at a time.
      LockSpace$Lock lock = lockSpace.lockKeyForWriting(diskCacheKey);
      try {
        DBUtil__DBUtil_androidKt.performBlocking(
            ((DiskCachePinDao_Impl) pinDao).__db,
            false,
            true,
            new DiskCachePinDelete((DiskCachePinDao_Impl) pinDao, pin));
        // The last pin gone, the data moves back from permanent storage into the cache, the
        // reverse of the first pin's move.
        if (!alwaysKeepInPermanentStorage(diskCacheKey) && !pinDao.isPinned(diskCacheKey)) {
          final Uri permDataFileUri = uris.getDataFileUri(diskCacheKey, true);
          final Uri cacheDataFileUri = uris.getDataFileUri(diskCacheKey, false);
          // The move happens only when a permanent file exists; otherwise the row deletion alone
          // is done.
          if (fileStorage.exists(permDataFileUri)) {
            File src = fileStorage.open(permDataFileUri, new ReadFileOpener());
            try (WriteFileOpener$StreamFileCloser out =
                fileStorage.open(cacheDataFileUri, new WriteFileOpener())) {
              src.renameTo(out.file);
            }
            try {
              fileStorage.deleteFile(permDataFileUri);
            } catch (FileNotFoundException e) {
              // The permanent copy is already gone after the rename.
            }
          }
        }
      } finally {
        lock.unlock();
      }
    }
  }

  /**
   * Both flush methods enqueue the same unique janitor work at once, without the delayed runnable.
   */
  @Override
  public void flushImmediately() {
    scheduleJanitor();
  }

  @Override
  public void flushSoon() {
    scheduleJanitor();
  }

  /**
   * Removes the whole entry, exactly as delete does.
   */
  @Override
  public void deleteRegionForKey(DiskCacheKey key) throws IOException {
    delete(key);
  }

  /**
   * Returns true only when a metadata row was removed and its file existed and was deleted. A row
   * without a file is still removed, but the method returns false.
   */
  @Override
  public boolean delete(DiskCacheKey diskCacheKey) throws IOException {
    LockSpace$Lock lock = lockSpace.lockKeyForWriting(diskCacheKey);
    try {
      if (daos.metadataForKey(diskCacheKey).delete(diskCacheKey)) {
        // Pin rows are not touched here, so the path still reflects the key's pin state when the
        // file is located.
        final Uri fileUri = uris.getDataFileUri(diskCacheKey, storeInPermStorage(diskCacheKey));
        if (fileStorage.exists(fileUri)) {
          fileStorage.deleteFile(fileUri);
          return true;
        }
      }
    } finally {
      lock.unlock();
    }
    return false;
  }

  @Override
  public BlobMetadata getMetadata(DiskCacheKey diskCacheKey) {
    LockSpace$Lock lock = lockSpace.lockKeyForReading(diskCacheKey);
    try {
      DiskCacheMetadataDao dao = daos.metadataForKey(diskCacheKey);
      DiskCacheMetadata entry =
          (DiskCacheMetadata)
              DBUtil__DBUtil_androidKt.performBlocking(
                  ((DiskCacheMetadataDao_Impl) dao).__db,
                  false,
                  true,
                  new GetByKeyFunction(
                      (DiskCacheMetadataDao_Impl) dao, diskCacheKey));
      // Negative times mean the value is not set.
      return entry != null
          ? new BlobMetadata(
              entry.readTimeMs,
              entry.writeTimeMs,
              entry.eTag,
              entry.lastModifiedMs >= 0L ? Long.valueOf(entry.lastModifiedMs) : null,
              entry.expirationMs >= 0L ? Long.valueOf(entry.expirationMs) : null,
              entry.minAgeForLruEvictionMs >= 0L
                  ? Long.valueOf(entry.minAgeForLruEvictionMs)
                  : null)
          : null;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Enqueues the prebuilt request under the unique name "diskcache_janitor", so the run still
   * waits for the initial delay set in the constructor.
   */
  public void scheduleJanitor() {
    WorkManager$Companion.getInstance$ar$ds$3993f69d_0(context)
        .enqueueUniqueWork$ar$edu$a7af920e_0("diskcache_janitor", 2, janitorWorkRequest);
  }
}
