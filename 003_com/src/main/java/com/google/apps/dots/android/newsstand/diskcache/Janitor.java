package com.google.apps.dots.android.newsstand.diskcache;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import com.google.apps.dots.android.modules.store.io.ByteArray;

/**
 * Janitor performs deferred cleanup tasks on request: unpinning, eviction, and splitting,
 * compacting and closing store files.
 */
public class Janitor {
  private static final Logd LOGD = Logd.get(Janitor.class);

  /**
   * Options to configure the disk cache.
   */
  public static class Options {
    private static final long S = 1000;
    private static final long MB = 1024 * 1024;

    long janitorDelayMs = 10 * S;

    /**
     * Logical cache size based, time based (sampled) LRU.
     */
    boolean lruEnabled = true;

    /**
     * Free filesystem space that eviction tries to keep available.
     */
    long lruTargetFsHeadroom = 50 * MB;

    /**
     * Limits total directory cache size.  We will attempt to reach a fs free target while under this cache
     * size limit.
     */
    long lruMaxSize = 500 * MB;

    /**
     * Even if free space <= {@link #lruTargetFsHeadroom}, blobs younger than this will not be evicted.
     */
    long lruMinAgeMs = 5 * S;

    /**
     * Split store files whenever they are over this size.
     */
    long splitMaxSize = 25 * MB;

    /**
     * Split store files whenever they have over this many blobs.
     */
    int splitMaxBlobs = 100;

    /**
     * If the calculated {@link Janitor#freeCacheSpace()} falls below this threshold, store files
     * will be compacted using {@link #compactMinUtilizationAggressive}.
     */
    long compactFreeSpaceAggressiveThreshold = 20 * MB;

    /**
     * Store files wasting fewer bytes than this are not compacted.
     */
    long compactWastedBytes = 1 * MB;
    float compactMinUtilization = 0.66f;
    float compactMinUtilizationAggressive = 0.8f;

    /**
     * If store file is open, but was not accessed more than this time, it will be closed.
     */
    long openFileTimeoutMs = 5 * 60 * S;

    public static Options getDefault() {
      return new Options();
    }
  }

  private final DiskCache diskCache;
  private final Options options;

  /**
   * The delay timer runs on the main looper, but the work itself runs on the store queue.
   */
  private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  private final Object janitorLock = new Object();

  /**
   * Calls to request() during the delay collapse into one run. Requests made while a run is in
   * progress schedule nothing.
   */
  private boolean requested;

  private long statFsTotalBytes;
  private long statFsFreeBytes;
  private long statDiskCacheTotalBytes;

  /**
   * Order matters. statFs runs first so freeCacheSpace uses fresh numbers, and unpinning comes
   * before eviction so newly unpinned blobs can go. A failing statFs skips the whole pass.
   */
  private final Runnable janitorTask = new Runnable() {
    @Override
    public void run() {
      LOGD.d("Starting for %s", diskCache);
      int secId = TraceCompat.beginSection("janitor");
      try {
        statFs();

        TraceCompat.beginSection("janitor-unpin");
        NSDepend.pinner().globalUnpin(true);
        TraceCompat.endSection();

        TraceCompat.beginSection("janitor-evict");
        evictOldBlobs();
        TraceCompat.endSection();

        TraceCompat.beginSection("janitor-split");
        splitStoreFiles();
        TraceCompat.endSection();

        TraceCompat.beginSection("janitor-compact");
        compactStoreFiles();
        TraceCompat.endSection();

        TraceCompat.beginSection("janitor-close");
        closeStoreFiles();
        TraceCompat.endSection();
      } catch (IOException ignored) {
      } finally {
        TraceCompat.endSection(secId);
      }

      synchronized (janitorLock) {
        requested = false;
      }
      LOGD.d("Finished for %s", diskCache);
    }
  };

  Janitor(DiskCache diskCache, Options options) {
    this.diskCache = diskCache;
    this.options = options;
  }

  void request() {
    synchronized (janitorLock) {
      if (!requested) {
        requested = true;
        mainThreadHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            Queues.nsStorePrivate().execute(janitorTask);
          }
        }, options.janitorDelayMs);
      }
    }
  }

  private void statFs() throws IOException {
    try {
      // Find the total/free space of the partition hosting the cache.
      StatFs stat = new StatFs(diskCache.getRootDir().getAbsolutePath());
      // Sizes are multiplied as longs. For example, 4096-byte blocks times 1,000,000 blocks gives
      // 4,096,000,000 bytes, which is past int range.
      long blockSize = stat.getBlockSize();
      statFsTotalBytes = blockSize * stat.getBlockCount();
      statFsFreeBytes = blockSize * stat.getAvailableBlocks();
    } catch (IllegalArgumentException ignored) {
      throw new IOException("Cannot stat " + diskCache.getRootDir());
    }

    // Find our cache's full size.
    statDiskCacheTotalBytes = 0;
    // Only plain files directly in the root count. listFiles returns null if the root is missing
    // or unreadable.
    File[] childFiles = diskCache.getRootDir().listFiles();
    if (childFiles != null) {
      for (File file : childFiles) {
        if (file.isFile()) statDiskCacheTotalBytes += file.length();
      }
    }
  }

  /**
   * This returns the smaller of two margins. With a 480 MB cache it is 500-480 = 20 MB; with 60 MB
   * free it is 60-50 = 10 MB; the result is 10 MB. A negative value means over target.
   */
  private long freeCacheSpace() {
    return Math.min(options.lruMaxSize - statDiskCacheTotalBytes, statFsFreeBytes - options.lruTargetFsHeadroom);
  }

  // We use a constant-sized sample of blobs (by last access time) to pick an eviction threshold.
  private static final int LRU_MAX_SAMPLE = 200;

  /**
   * Evicts the least recently accessed unpinned blobs to reach the free space targets.
   */
  private void evictOldBlobs() {
    long bytesToDelete = -freeCacheSpace();
    if (!options.lruEnabled) return;
    if (bytesToDelete <= 0) return;
    LOGD.d("LRU stat: space %d KB, total %d KB, target %d KB", statFsFreeBytes / 1024,
        statDiskCacheTotalBytes / 1024, bytesToDelete / 1024);
    /**
     * First pass sampling blobs.
     */
    final WeightedReservoirSampler sampler = new WeightedReservoirSampler(LRU_MAX_SAMPLE);
    long startSample = SystemClock.uptimeMillis();
    final long[] totalSize = new long[1];
    final int[] totalCount = new int[1];
    final long[] unpinnedSize = new long[1];
    final int[] unpinnedCount = new int[1];
    try {
      diskCache.visit(new BlobVisitor() {
        @Override
        public void visit(ByteArray key, long creationTime, long accessTime, long size,
            boolean dontEvict) {
          if (!dontEvict) {
            // Timestamps are sampled at second granularity. The eviction pass compares at the same
            // granularity.
            int timestamp = (int) (Math.max(creationTime, accessTime) / 1000); // Round to seconds.
            sampler.next(timestamp, size);
            unpinnedSize[0] += size;
            unpinnedCount[0]++;
          }
          totalSize[0] += size;
          totalCount[0]++;
        }
      });
    } catch (IOException ex) {
      LOGD.i(ex, "Cancelling cache sampling.");
      return;
    }

    LOGD.d("LRU sampled: %d ms. %s total blobs in %d KB, %s unpinned blobs in %d KB",
        SystemClock.uptimeMillis() - startSample,
        totalCount[0], totalSize[0] / 1024,
        unpinnedCount[0], unpinnedSize[0] / 1024);
    // Pinned blobs can't be evicted, so at most the unpinned size can be deleted.
    // Calculate the quantile at which the most recent unpinned blob must be deleted.
    int[] samples = sampler.getSamples();
    // This is null when nothing was sampled.
    if (samples == null) return;
    Arrays.sort(samples, 0, samples.length);
    // For example, deleting 25 MB of 100 MB unpinned gives a quantile of 0.25, so with 200 samples
    // the cutoff index is 50. Zero unpinned size divides to Infinity, which is clamped to 1.0.
    double quantile = Math.min((double) bytesToDelete / unpinnedSize[0], 1.0);
    int cutoffIndex = (int) (samples.length * quantile);
    // A quantile of 1.0 puts the index past the end, so every unpinned blob is eligible.
    final int cutoffTimestamp = cutoffIndex < samples.length ? samples[cutoffIndex] : Integer.MAX_VALUE;
    LOGD.d("LRU thresholded: quantile at %.2f, %d seconds ago",
        quantile, System.currentTimeMillis() / 1000 - cutoffTimestamp);

    /**
     * Perform eviction.
     */
    long startDelete = SystemClock.uptimeMillis();
    final long[] deleteSize = new long[1];
    final int[] deleteCount = new int[1];
    try {
      diskCache.visit(new BlobVisitor() {
        long now = System.currentTimeMillis();

        @Override
        public void visit(ByteArray key, long creationTime, long accessTime, long size,
            boolean dontEvict) throws IOException {
          long displayTime = Math.max(creationTime, accessTime);
          if (dontEvict) return;
          // Blobs younger than lruMinAgeMs survive even when they fall below the cutoff.
          if (now - displayTime <= options.lruMinAgeMs) return;
          int timestamp = (int) (displayTime / 1000);
          if (timestamp > cutoffTimestamp) return;
          // Only successful deletes are counted.
          if (diskCache.delete(key)) {
            deleteSize[0] += size;
            deleteCount[0]++;
          }
        }
      });
    } catch (IOException ex) {
      LOGD.i(ex, "Cancelling cache eviction.");
    }
    LOGD.d("LRU eviction in %d ms. Deleted %d blobs, %d KB",
        SystemClock.uptimeMillis() - startDelete,
        deleteCount[0], deleteSize[0] / 1024);
  }

  private boolean shouldCompact(StoreFile.Stats stats) {
    // Aggressive compaction occurs if there's less than some threshold of free cache space.
    boolean aggressive = freeCacheSpace() < options.compactFreeSpaceAggressiveThreshold;
    float utilization = aggressive ? options.compactMinUtilizationAggressive : options.compactMinUtilization;
    // For example, with a 10 MB file using 7 MB, 3 MB is wasted. 7 < 6.6 fails normally, but 7 < 8
    // compacts when aggressive.
    return stats.totalSize - stats.usedSize >= options.compactWastedBytes
        && stats.usedSize < stats.totalSize * utilization;
  }

  private boolean shouldSplit(StoreFile.Stats stats) {
    // A store file with a single blob is never split, however large it is.
    return stats.numBlobs > 1 &&
        (stats.usedSize >= options.splitMaxSize || stats.numBlobs >= options.splitMaxBlobs);
  }

  private void splitStoreFiles() {
    try {
      diskCache.visitRegions(new DiskCache.RegionVisitor() {
        @Override
        public void visit(DiskCache.Region region) throws IOException {
          // Closed files are skipped, so the janitor does not reopen them just to read stats.
          if (!region.storeFile().isOpen()) return;
          StoreFile.Stats stats = region.storeFile().getStats();
          if (shouldSplit(stats)) {
            if (stats.splitPoint == null) {
              LOGD.w("Couldn't find split point for %s.", region);
            } else {
              diskCache.split(region, stats.splitPoint);
            }
          }
        }
      }, true);
    } catch (IOException ex) {
      LOGD.i(ex, "Cancelling split store files");
    }
  }

  private void compactStoreFiles() {
    try {
      diskCache.visitRegions(new DiskCache.RegionVisitor() {
        @Override
        public void visit(DiskCache.Region region) throws IOException {
          if (!region.storeFile().isOpen()) return;
          StoreFile.Stats stats = region.storeFile().getStats();
          if (shouldCompact(stats)) {
            LOGD.d("Compacting %s", region);
            region.storeFile().compact();
          }
        }
      }, false);
    } catch (IOException ex) {
      LOGD.i(ex, "Cancelling compact store files");
    }
  }

  private void closeStoreFiles() {
    try {
      diskCache.visitRegions(new DiskCache.RegionVisitor() {
        @Override
        public void visit(DiskCache.Region region) throws IOException {
          // lastAccessedTime is read on the uptimeMillis clock.
          long age = SystemClock.uptimeMillis() - region.storeEntry.lastAccessedTime;
          StoreFile storeFile = region.storeFile();
          if (!storeFile.isOpen()) return;
          // Files idle for more than openFileTimeoutMs (five minutes by default) are closed.
          // Others are only flushed.
          if (age > options.openFileTimeoutMs) {
            storeFile.close(true);
          } else {
            storeFile.flush();
          }
        }
      }, true);
    } catch (IOException e) {
      LOGD.i(e, "Cancelling close store files");
    }
  }
}
