/*
 * Keeps the disk cache within its size and file budget, running one maintenance pass at a time on
 * the disk handler. A call to request() schedules a delayed runnable on the main looper, which
 * hands janitorTask to the disk handler. Each pass measures free filesystem space and the cache's
 * on-disk size, evicts unpinned blobs by sampled last-use time, closes idle split files, compacts
 * store files with too much garbage, closes idle store files and logs disk stats. The isRunning
 * and needsToRun flags, guarded by janitorLock, fold requests made during a pass into one more
 * pass.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.DiskCacheProvider;
import com.google.apps.dots.android.modules.store.RootDirs;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.sampler.WeightedReservoirSampler;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.storage.UnmountedException;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Builder;
import com.google.apps.dots.proto.DotsClient$DiskManifest$BlobEntry$Location;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Janitor {
    public static final Logd LOGD = Logd.get(Janitor.class);
    public static final long REQUEST_SOON_DELAY_MS = TimeUnit.SECONDS.toMillis(5);
    private static final long REQUEST_NORMAL_DELAY_MS = TimeUnit.SECONDS.toMillis(30);
    private final DiskCacheProvider diskCacheProvider;
    /**
     * The delayed runnable fires on the main thread, which only hands janitorTask to the disk
     * handler, so no disk work runs on the main looper.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards isRunning and needsToRun so that a request and the end of a pass cannot both miss
     * pending work.
     */
    public final Object janitorLock = new Object();
    /**
     * Reposting this runnable replaces a pending post, so several requests within the delay
     * produce one pass.
     */
    private final DelayedRunnable requestRunnable = new DelayedRunnable(mainThreadHandler, new Runnable() {
        @Override
        public void run() {
            Async.executeOnDiskHandler(janitorTask);
        }
    });
    /**
     * Volatile so a replacement from another thread is seen; each pass reads it once into
     * taskOptions, so one pass never mixes two settings.
     */
    public volatile Options options;
    public final Runnable janitorTask = new Runnable() {
        @Override
        public void run() {
            // needsToRun is set even when another pass is running; the running loop sees it after
            // its current pass and runs again, so this call can return without waiting.
            synchronized (janitorLock) {
                needsToRun = true;
                if (isRunning) {
                    return;
                }
            }
            // Repeats passes until one finishes with no request having arrived meanwhile; the
            // flags are only touched under janitorLock.
            while (true) {
                synchronized (janitorLock) {
                    if (!needsToRun) {
                        return;
                    } else {
                        isRunning = true;
                        needsToRun = false;
                    }
                }
                LOGD.d("Starting for %s", diskCache());
                int s = TraceCompat.beginSection("janitor");
                try {
                    // One snapshot of options is passed to every phase and helper below.
                    final Options taskOptions = options;
                    DiskCacheImpl diskCache = diskCache();
                    RootDirs rootDirs;
                    synchronized (diskCache.stateLock) {
                        rootDirs = diskCache.rootDirs;
                    }
                    // A null rootDirs means the cache is not mounted; the IOException ends this
                    // pass through the outer catch, which still clears isRunning.
                    if (rootDirs == null) {
                        throw new UnmountedException("DiskCache unmounted");
                    }
                    final File basePath = rootDirs.perm;

                    try {
                        // Free space is measured on the perm root; StatFs throws
                        // IllegalArgumentException for a bad path, which is turned into an
                        // IOException so the outer catch ends the pass.
                        fsFreeBytes = new StatFs(basePath.getAbsolutePath()).getAvailableBytes();
                    } catch (IllegalArgumentException e) {
                        throw new IOException("Cannot stat " + basePath.toString(), e);
                    }
                    // Reset before summing, since fsDiskCacheBytes is a field that keeps the last
                    // pass's total otherwise.
                    fsDiskCacheBytes = 0;
                    diskCache().visitRegions(new DiskCacheRegionVisitor() {
                        @Override
                        public void visit(DiskCacheImpl.RegionImpl region) throws IOException {
                            fsDiskCacheBytes += region.getPermFsBytes();
                        }
                    }, true);

                    // Each phase first waits on the global JankLock, so the phases run only when
                    // that lock allows work.
                    JankLock.global.blockUntilJankPermitted();
                    TraceCompat.beginSection("janitor-evict");
                    // freeCacheSpace is negative when over budget, so bytesToFree is the
                    // overshoot. Example: a 200 MB budget with 250 MB cached and 1 GB free gives
                    // min(-50 MB, 974 MB) = -50 MB, so 50 MB must go.
                    long bytesToFree = -freeCacheSpace(taskOptions);
                    if (taskOptions.lruEnabled) {
                        // A do-while(false) block so each early break skips straight to ending the
                        // eviction trace section.
                        do {
                            if (bytesToFree <= 0) {
                                break;
                            }
                            long startTime, endTime;

                            LOGD.d("LRU stat: space %d KB, total %d KB, target %d KB",
                                fsFreeBytes>>10,
                                fsDiskCacheBytes>>10,
                                bytesToFree>>10);

                            final WeightedReservoirSampler sample = new WeightedReservoirSampler();
                            // One-element arrays let the anonymous visitor update counters, since
                            // it can only capture effectively final locals.
                            final long[] unpinnedBytes = new long[1];
                            final int[] unpinnedBlobs = new int[1];
                            final long[] totalBytes = new long[1];
                            final int[] totalBlobs = new int[1];

                            startTime = SystemClock.uptimeMillis();
                            try {
                                diskCache().visit(new DiskCacheVisitor() {
                                    @Override
                                    public void visit(DiskCacheImpl.BlobImpl blob) throws IOException {
                                        totalBlobs[0]++;
                                        totalBytes[0] += blob.size();
                                        // Pinned blobs are counted in the totals but never sampled
                                        // or evicted.
                                        if (blob.storeEntry().pin == null) {
                                            DotsClient$DiskManifest$BlobEntry$Builder entry = blob.getEntry();
                                            unpinnedBlobs[0]++;
                                            unpinnedBytes[0] += blob.size();
                                            // The last-use timestamp is cut to int for the
                                            // sampler; the log below treats it as seconds since
                                            // the epoch.
                                            sample.collect((int) entry.getLruTs());
                                        }
                                    }
                                });
                            } catch (IOException e) {
                                LOGD.i(e, "Cancelling cache sampling.");
                                // A failed sampling walk skips eviction for this pass; the later
                                // phases still run.
                                break;
                            }
                            endTime = SystemClock.uptimeMillis();
                            LOGD.d("LRU sampled: %d ms. %s total blobs in %d KB, %s unpinned blobs in %d KB",
                                endTime-startTime, totalBlobs[0], totalBytes[0]>>10, unpinnedBlobs[0], unpinnedBytes[0]>>10);

                            // With no sampled weight there is no threshold to pick, so eviction
                            // stops here.
                            int[] victims = sample.totalWeight > 0.0 ? sample.samples : null;

                            if (victims == null) {
                                break;
                            }

                            // Sorting the first 200 samples turns them into an ascending list of
                            // last-use times, whose index maps to a quantile.
                            Arrays.sort(victims, 0, 200);

                            // The share of unpinned bytes to free picks the cutoff. Example: 50 MB
                            // to free out of 200 MB unpinned gives 0.25, index 50, so the 50th
                            // smallest sampled time becomes the threshold, about a quarter of
                            // unpinned data.
                            double ratioNeeded = Math.min(1.0 * bytesToFree / unpinnedBytes[0], 1.0);
                            int quantileIndex = (int)(200.0 * ratioNeeded);
                            int maxLruTs;
                            if (quantileIndex < 200) {
                                maxLruTs = victims[quantileIndex];
                            } else {
                                // When everything unpinned must go, the ratio is capped at 1.0,
                                // index 200 is past the samples, and MAX_VALUE makes every
                                // unpinned blob older than the threshold.
                                maxLruTs = Integer.MAX_VALUE;
                            }
                            LOGD.d("LRU thresholded: quantile at %.2f, %d seconds ago",
                                ratioNeeded, System.currentTimeMillis()/1000 - maxLruTs);

                            startTime = SystemClock.uptimeMillis();
                            final long[] deletedBytes = new long[1];
                            final int[] deletedBlobs = new int[1];
                            // A final copy of the threshold for use inside the visitor.
                            final int lruThreshold = maxLruTs;
                            try {
                                diskCache().visit(new DiskCacheVisitor() {
                                    @Override
                                    public void visit(DiskCacheImpl.BlobImpl blob) throws IOException {
                                        if (blob.storeEntry().pin == null) {
                                            DotsClient$DiskManifest$BlobEntry$Builder blobEntry = blob.getEntry();
                                            // Strictly older than the threshold, so blobs with
                                            // exactly the threshold time are kept.
                                            if (blobEntry.getLruTs() < lruThreshold) {
                                                deletedBlobs[0]++;
                                                deletedBytes[0] += blob.size();
                                                blob.store().delete(blob.key());
                                            }
                                        }
                                    }
                                });
                            } catch (IOException e) {
                                // Blobs deleted before the failure stay deleted; the counts logged
                                // below cover only those.
                                LOGD.i(e, "Cancelling cache eviction.");
                            }
                            endTime = SystemClock.uptimeMillis();

                            LOGD.ii("LRU eviction in %d ms. Deleted %d blobs, %d KB",
                                endTime-startTime, deletedBlobs[0], deletedBytes[0]>>10);
                        } while (false);
                    }
                    TraceCompat.endSection();

                    JankLock.global.blockUntilJankPermitted();
                    TraceCompat.beginSection("janitor-split");
                    try {
                        diskCache().visitRegions(new DiskCacheRegionVisitor() {
                            @Override
                            public void visit(DiskCacheImpl.RegionImpl region) throws IOException {
                                // Only split files whose region is idle past openFileTimeoutMs are
                                // closed; the store file itself stays open here.
                                if (region.storeFile().isSplitFilesOpen()) {
                                    if (isNotRecentlyUsed(taskOptions, region)) {
                                        LOGD.d("Closing open split files for %s", region);
                                        region.storeFile().closeSplitFiles();
                                    }
                                }
                            }
                        }, true);
                    } catch (IOException e) {
                        LOGD.w(e, "Cancelling split store files");
                    }
                    TraceCompat.endSection();

                    JankLock.global.blockUntilJankPermitted();
                    TraceCompat.beginSection("janitor-compact");
                    try {
                        diskCache().visitRegions(new DiskCacheRegionVisitor() {
                            @Override
                            public void visit(DiskCacheImpl.RegionImpl region) throws IOException {
                                // Closed store files are skipped, because stats and channels are
                                // only used on open ones.
                                if (region.storeFile().isOpen()) {
                                    StoreFileStats stats = region.storeFile().getStats();
                                    long freeSpace = freeCacheSpace(taskOptions);
                                    long liveBytes = stats.isolatableBlobsSize + stats.nonisolatableBlobsSize;
                                    long blobsFileSize = stats.blobsFileSize;
                                    // Compact once at least 1 MB is garbage and the live share is low enough,
                                    // compacting more eagerly when less than 20 MB of cache space is left.
                                    if (blobsFileSize - liveBytes < 1048576L
                                            || liveBytes >= blobsFileSize * (freeSpace < 20971520L ? 0.8F : 0.66F)) {
                                        // Example: a 10 MB blobs file with 7 MB live has 3 MB
                                        // garbage; normally 7 >= 6.6 and it is skipped, but under
                                        // 20 MB free space 7 < 8 and it is compacted.
                                        return;
                                    }
                                    LOGD.d("Compacting %s", region);
                                    StoreFile storeFile = region.storeFile();
                                    // appendLock is taken before lock and both are held for the
                                    // whole rewrite, so no append or read sees the blobs file
                                    // while offsets change.
                                    synchronized (storeFile.appendLock) {
                                        synchronized (storeFile.lock) {
                                            long originalSize = storeFile.blobsChannel.position();
                                            long startTime = System.currentTimeMillis();
                                            List<DotsClient$DiskManifest$BlobEntry$Builder> entries =
                                                Lists.newArrayList(storeFile.entryMap.values());
                                            // Copying in offset order reads the old blobs file
                                            // front to back and keeps live blobs in their old
                                            // order.
                                            Collections.sort(entries, (a, b) -> Long.compare(a.getOffset(), b.getOffset()));
                                            File manifestFile = storeFile.manifestFile;
                                            // The manifest is removed before offsets change, and
                                            // failing to remove it aborts this region's
                                            // compaction.
                                            if (manifestFile.exists() && !manifestFile.delete()) {
                                                throw new IOException();
                                            }
                                            Map entryMap = storeFile.entryMap;
                                            StoreFileStats storeFileStats = storeFile.storeFileStats;
                                            // The live map and stats are set aside and replaced
                                            // with empty ones during the rewrite. They are put
                                            // back when it ends, with new offsets only if the new
                                            // file is in place.
                                            storeFile.entryMap = new HashMap<>();
                                            storeFile.storeFileStats = new StoreFileStats();
                                            File tempFile = null;
                                            StoreFile.StoreFileChannel channel = null;
                                            try {
                                                File blobsFile = storeFile.blobsFile;
                                                // The temp file is made next to the blobs file, so
                                                // the rename below stays within one directory.
                                                tempFile = File.createTempFile("___" + blobsFile.getName(), ".c",
                                                    blobsFile.getParentFile());
                                                channel = new StoreFile.StoreFileChannel(tempFile);
                                                List<Runnable> updates = Lists.newArrayList();
                                                for (DotsClient$DiskManifest$BlobEntry$Builder entry : entries) {
                                                    // Already isolated blobs live outside the blobs file
                                                    // and need no copy.
                                                    if (StoreFile.isIsolated(entry)) {
                                                        continue;
                                                    }
                                                    long offset = entry.getOffset();
                                                    if (StoreFile.shouldIsolate(entry)) {
                                                        // The isolated entry's location depends on whether
                                                        // the blob has a nonzero pin count, and its offset
                                                        // is cleared since it leaves the shared file.
                                                        DotsClient$DiskManifest$BlobEntry$Location location =
                                                            DotsClient$DiskManifest$BlobEntry$Location.forNumber(
                                                                entry.getPinCount() != 0 ? 1 : 2);
                                                        DotsClient$DiskManifest$BlobEntry$Builder isolatedEntry = entry.clone();
                                                        isolatedEntry.setLocation(location);
                                                        isolatedEntry.clearOffset();
                                                        // A key is built from only the entry's key bytes,
                                                        // enough for isolatedBlobFile to name the target
                                                        // file.
                                                        DiskCacheKey key = new DiskCacheKey(null, null, null,
                                                            entry.getKey().toByteArray());
                                                        File isolatedFile = storeFile.isolatedBlobFile(key, isolatedEntry);
                                                        StoreFile.LOGD.i("Isolating %s to %s", key, isolatedFile);
                                                        isolatedFile.getParentFile().mkdirs();
                                                        RandomAccessFile isolatedRaf = new RandomAccessFile(isolatedFile, "rw");
                                                        FileChannel isolatedChannel = isolatedRaf.getChannel();
                                                        try {
                                                            storeFile.blobsChannel.transferTo(offset, entry.getSize(),
                                                                isolatedChannel);
                                                        } finally {
                                                            isolatedRaf.close();
                                                        }
                                                        // Moving the entry to its own file is deferred like
                                                        // offset updates, so a failed rename leaves the
                                                        // entry pointing into the old blobs file.
                                                        updates.add(() -> {
                                                            storeFileStats.removeBlob(entry);
                                                            entry.setLocation(location);
                                                            entry.clearOffset();
                                                            storeFileStats.addBlob(entry);
                                                        });
                                                    } else {
                                                        // The builders are shared with the set-aside map, so
                                                        // the new offset reaches that map only when the update
                                                        // runs after the rename.
                                                        long newOffset = channel.position();
                                                        // The new offset is the temp file's length before
                                                        // this blob is appended, so blobs are packed with no
                                                        // gaps.
                                                        channel.reopenIfNull();
                                                        storeFile.blobsChannel.transferTo(offset, entry.getSize(), channel.fc);
                                                        updates.add(() -> {
                                                            storeFileStats.removeBlob(entry);
                                                            entry.setOffset(newOffset);
                                                            storeFileStats.addBlob(entry);
                                                        });
                                                    }
                                                }
                                                // The new offsets and live channel are applied only
                                                // if the rename succeeds. On failure the old blobs
                                                // file, map and stats are kept, and the temp file is
                                                // removed below.
                                                if (tempFile.renameTo(storeFile.blobsFile)) {
                                                    for (Runnable update : updates) {
                                                        update.run();
                                                    }
                                                    // The new channel is forced to storage before it
                                                    // replaces the old one.
                                                    channel.force();
                                                    StoreFile.StoreFileChannel oldChannel = storeFile.blobsChannel;
                                                    storeFile.blobsChannel = channel;
                                                    // Cleared so the finally block does not close the
                                                    // channel that is now live.
                                                    channel = null;
                                                    FileUtil.closeQuietly(oldChannel);
                                                }
                                                // After a failed rename the live channel is still
                                                // the old one, so the logged size then equals the
                                                // original size.
                                                StoreFile.LOGD.d("Successful compact %s KB --> %s KB, took %s ms",
                                                    originalSize / 1024L, storeFile.blobsChannel.size() / 1024L,
                                                    System.currentTimeMillis() - startTime);
                                            } finally {
                                                // Closes the temp channel only if it was not
                                                // installed, then removes a leftover temp file.
                                                FileUtil.closeQuietly(channel);
                                                if (tempFile != null && tempFile.exists()) {
                                                    tempFile.delete();
                                                }
                                                // The set-aside map and stats come back in every
                                                // outcome; after a success their builders already
                                                // carry the new offsets.
                                                storeFile.entryMap = entryMap;
                                                storeFile.storeFileStats = storeFileStats;
                                                storeFile.dirty = true;
                                            }
                                        }
                                        // Called after leaving storeFile.lock but still under
                                        // appendLock, with dirty set above so the current entries
                                        // are written out again.
                                        storeFile.flush();
                                    }
                                }
                            }
                        }, false);
                    } catch (IOException e) {
                        LOGD.w(e, "Cancelling compact store files");
                    }
                    TraceCompat.endSection();

                    JankLock.global.blockUntilJankPermitted();
                    TraceCompat.beginSection("janitor-close");
                    try {
                        diskCache().visitRegions(new DiskCacheRegionVisitor() {
                            @Override
                            public void visit(DiskCacheImpl.RegionImpl region) throws IOException {
                                // Runs after compaction, so a region compacted in this pass may
                                // still be closed here if it is idle.
                                closeIfNotRecentlyUsed(taskOptions, region);
                            }
                        }, true);
                    } catch (IOException e) {
                        LOGD.w(e, "Cancelling close store files");
                    }
                    TraceCompat.endSection();

                    // Disk stats are logged only when every earlier step got through without an
                    // uncaught IOException.
                    usageLogger.logDiskStats(prefs);
                } catch (IOException e) {
                    // The cache could not be read; this pass ends here.
                } finally {
                    TraceCompat.endSection(s);
                }
                // isRunning is cleared before the loop checks needsToRun, so a request arriving
                // now either starts its own pass or is picked up by this loop.
                synchronized (janitorLock) {
                    isRunning = false;
                }
                LOGD.d("Finished for %s", diskCache());
            }
        }
    };
    public final Preferences prefs;
    /**
     * Both flags are read and written only under janitorLock.
     */
    public boolean isRunning;
    public boolean needsToRun;
    /**
     * Set by each pass before eviction and read by freeCacheSpace, including during compaction.
     */
    public long fsDiskCacheBytes;
    public long fsFreeBytes;
    public final DiskUsageLogger usageLogger;

    public Janitor(Context context, Preferences prefs, DiskCacheProvider diskCacheProvider, Options options) {
        this.prefs = prefs;
        this.diskCacheProvider = diskCacheProvider;
        this.options = options;
        this.usageLogger = new DiskUsageLogger(context);
    }

    /**
     * Returns true when the store file ends up closed, either already closed or idle past
     * openFileTimeoutMs, and false when it stays open.
     */
    public static final boolean closeIfNotRecentlyUsed(Options taskOptions, DiskCacheImpl.RegionImpl region) throws FileNotFoundException {
        StoreFile storeFile = region.storeFile();
        if (!storeFile.isOpen()) {
            return true;
        } else {
            if (isNotRecentlyUsed(taskOptions, region)) {
                storeFile.close(true);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A lastAccessedTime of zero or less counts as never used, so the region is idle. Times use
     * uptimeMillis on both sides, so wall-clock changes have no effect.
     */
    public static final boolean isNotRecentlyUsed(Options taskOptions, DiskCacheImpl.RegionImpl region) {
        long lastAccessedTime = region.storeEntry.lastAccessedTime;
        return (lastAccessedTime <= 0) || (SystemClock.uptimeMillis() - lastAccessedTime> taskOptions.openFileTimeoutMs);
    }

    public final DiskCacheImpl diskCache() {
        return (DiskCacheImpl) diskCacheProvider.getDiskCache();
    }

    /**
     * The smaller of the budget left under lruMaxSize and the filesystem free space minus a 50 MB
     * reserve; negative means bytes to free.
     */
    public final long freeCacheSpace(Options taskOptions) {
        return Math.min((taskOptions.lruMaxSize- fsDiskCacheBytes), fsFreeBytes + -52428800L);
    }

    final void request() {
        // A normal request runs within 30 seconds unless a later request reposts it.
        request(false, REQUEST_NORMAL_DELAY_MS);
    }

    /**
     * With onlyIfScheduled, a pending run is only moved to the new delay and no run is started
     * when none is pending; otherwise a run is scheduled or rescheduled.
     */
    public final void request(boolean onlyIfScheduled, long delayMs) {
        boolean isScheduled = requestRunnable.isScheduled();
        if (onlyIfScheduled && !isScheduled) {
            return;
        }
        // The log is skipped for an unconditional request that merely reposts an already pending
        // run.
        if (onlyIfScheduled || !isScheduled) {
            LOGD.v("Janitor %s to run within %d ms", onlyIfScheduled ? "rescheduled" : "requested", delayMs);
        }
        requestRunnable.postDelayed(delayMs, 0);
    }

    public static final class Options {
        final long lruMinAgeMs = TimeUnit.SECONDS.toMillis(5);
        final long lruMaxSize;
        final boolean lruEnabled;
        /**
         * Idle time after which split files and store files are closed, compared with region
         * lastAccessedTime.
         */
        final long openFileTimeoutMs = TimeUnit.MINUTES.toMillis(5);

        Options() {
            // The default budget is 200 MB.
            this(200, null);
        }

        public Options(int lruMaxSize) {
            this(lruMaxSize, null);
        }

        public Options(int lruMaxSize, byte[] devOptEvictDiskCache) {
            Preconditions.checkArgument(true);
            this.lruEnabled = true;
            // The budget is given in megabytes and kept in bytes, so 200 becomes 209715200.
            this.lruMaxSize = lruMaxSize*1024L*1024L;
        }
    }
}
