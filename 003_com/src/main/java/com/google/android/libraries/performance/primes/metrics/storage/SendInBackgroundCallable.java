/*
 * Measures the app's storage use and records it as one system health metric, run asynchronously
 * through call(). The pass skips with a future holding null in three cases: the user is still
 * locked, a stored elapsed-realtime timestamp shows a send within the recent window, or the
 * owner's recorder declines to sample. Otherwise it reads PackageStats and copies the eight size
 * fields into a PackageMetric. On Android O and later a helper does the read; before O a
 * permission check, a callback and a semaphore wait are used. When directory stats are enabled, it
 * walks the app data directory in one priority-queue pass, adds child sizes into their parents and
 * attaches up to 512 entries. It then stores the new send time and returns the future from the
 * owner's MetricRecorder.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.primes.PrimesLoggerHolder;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.Metric$Builder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.AbstractLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;

import j$.io.FileRetargetClass;
import j$.nio.file.Files;
import j$.nio.file.LinkOption;
import j$.nio.file.Path;
import j$.nio.file.attribute.BasicFileAttributes;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$Builder;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$DirStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$DirStats$Builder;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$DirStats$StorageContext;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric$Builder;

/**
 * Holds no state of its own; everything call() needs comes from the owning storage service:
 * context, configurations provider, rate limiter and metric recorder.
 */
public final class SendInBackgroundCallable implements AsyncCallable {
    /**
     * Set once in the constructor; call() reads its context, configurationsProvider,
     * persistentRateLimiting and metricRecorder.
     */
    public final StorageMetricServiceImpl owner;

    public SendInBackgroundCallable(StorageMetricServiceImpl storageMetricServiceImpl) {
        this.owner = storageMetricServiceImpl;
    }

    /**
     * Runs one capture-and-record pass. Each skip returns an already-completed future holding
     * null, while a failed PackageStats read returns a failed future, so a caller can tell a
     * skipped pass from a broken one.
     */
    @Override // com.google.common.util.concurrent.AsyncCallable
    public final ListenableFuture call() {
        // Stays null unless one of the capture paths below delivers stats; null at the check after
        // capture turns the whole call into a failed future.
        PackageStats packageStats;
        StorageMetricServiceImpl storageMetricServiceImpl = this.owner;
        storageMetricServiceImpl.configurationsProvider.get().isManualCapture();
        Context context = storageMetricServiceImpl.context;
        // The shared preferences and the data directory used below sit in credential-protected
        // storage, which is not readable before the user unlocks, so the pass is skipped.
        if (!DirectBootUtils.isUserUnlocked(context)) {
            PrimesLoggerHolder.singletonLogger.atFine().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/StorageMetricServiceImpl", "sendInBackgroundInternal", 109, "StorageMetricServiceImpl.java").log("Device locked.");
            return ImmediateFuture.NULL;
        }
        // Directory walking and the wait of up to 15 seconds below block the calling thread, so
        // this pass must not run on the main thread.
        ThreadUtil.ensureBackgroundThread();
        PersistentRateLimiting rateLimiting = storageMetricServiceImpl.persistentRateLimiting;
        // Length of the window after the last send during which a new request is ignored.
        long considerRecentDurationMs = StorageMetricServiceImpl.CONSIDER_RECENT_DURATION_MS;
        ThreadUtil.ensureBackgroundThread();
        Context application = rateLimiting.application;
        if (DirectBootUtils.isUserUnlocked(application)) {
            long lastSendTime;
            if (DirectBootUtils.isUserUnlocked(application)) {
                // -1 means no send is recorded. The stored value is a
                // SystemClock.elapsedRealtime() reading, which counts from boot, so it is only
                // comparable within one boot.
                lastSendTime = ((SharedPreferences) rateLimiting.sharedPrefs.get()).getLong("primes.packageMetric.lastSendTime", -1L);
            } else {
                lastSendTime = -1L;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Example: a value of 5,000,000 ms stored before a reboot is larger than a current
            // reading of 20,000 ms. The key is removed and the pass treats the app as never sent.
            if (elapsedRealtime < lastSendTime) {
                // The stored time lies in the future of the current clock, so it is stale.
                if (!((SharedPreferences) rateLimiting.sharedPrefs.get()).edit().remove("primes.packageMetric.lastSendTime").commit()) {
                    PrimesLoggerHolder.singletonLogger.atFine().withInjectedLogSite("com/google/android/libraries/performance/primes/sampling/PersistentRateLimiting", "hasRecentTimeStamp", 51, "PersistentRateLimiting.java").log("Failure storing timestamp to SharedPreferences");
                }
                lastSendTime = -1L;
            }
            // The window end is inclusive. With a stored time of 1,000 ms and a window W, any
            // current reading from 1,000 through 1,000 + W returns early. A reading of 1,001 + W
            // or later goes on.
            if (lastSendTime != -1L && elapsedRealtime <= lastSendTime + considerRecentDurationMs) {
                PrimesLoggerHolder.singletonLogger.atFine().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/StorageMetricServiceImpl", "sendInBackgroundInternal", 113, "StorageMetricServiceImpl.java").log("Ignoring storage metric request, storage metric collection occurred too recently.");
                return ImmediateFuture.NULL;
            }
        }
        // Sampling gate owned by the recorder. A refusal counts as a skip, not a failure, so it
        // also yields a null result.
        if (!storageMetricServiceImpl.metricRecorder.shouldCollectMetric(null)) {
            return ImmediateFuture.NULL;
        }
        ThreadUtil.ensureBackgroundThread();
        // On O and later the stats come from PackageStatsCaptureO. Older releases go through the
        // permission check and callback path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageStats = PackageStatsCaptureO.getPackageStats(context);
        } else {
            packageStats = null;
            // Capture goes ahead if either the package check or the caller check grants the
            // permission.
            if (context.getPackageManager().checkPermission("android.permission.GET_PACKAGE_SIZE", context.getPackageName()) != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission("android.permission.GET_PACKAGE_SIZE") != PackageManager.PERMISSION_GRANTED) {
                PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture", "getPackageStats", 213, "PackageStatsCapture.java").log("%s required", "android.permission.GET_PACKAGE_SIZE");
            } else {
                // Candidate ways to call the package-size getter. The loop below reads the first
                // three of them, in order.
                PackageStatsCapture$PackageStatsInvocation[] invocations = PackageStatsCapture.GETTER_INVOCATIONS;
                if (!PackageStatsCapture.isCallbackPresent()) {
                    PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture", "getPackageStatsUsingInternalAPI", 165, "PackageStatsCapture.java").log("Callback implementation stripped by proguard.");
                } else {
                    // The callback receives packageStats and exposes the semaphore used to wait
                    // for them.
                    PackageStatsCapture$PackageStatsCallback callback = new PackageStatsCapture$PackageStatsCallback();
                    try {
                        Semaphore semaphore = callback.semaphore;
                        // Taking the permit up front means the timed tryAcquire below can only
                        // succeed once another permit is released. That is how the wait for the
                        // callback is expressed.
                        semaphore.acquire();
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        int myUid = android.os.Process.myUid();
                        boolean invoked = false;
                        // Try each known invocation until one accepts the request.
                        for (int attempt = 0; attempt < 3; attempt++) {
                            // invoke returns true when that variant accepted the request. The
                            // first acceptance ends the loop, even if the stats then fail to
                            // arrive in time.
                            if (invocations[attempt].invoke(packageManager, packageName, myUid, callback)) {
                                AbstractLogger singletonLogger = PrimesLoggerHolder.singletonLogger;
                                ((GoogleLogger$Api) singletonLogger.atInfo()).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture", "getPackageStatsUsingInternalAPI", 176, "PackageStatsCapture.java").log("Success invoking PackageStats capture.");
                                // Waits at most 15,000 ms. On timeout packageStats stays null, and
                                // the call fails at the null check after capture.
                                if (semaphore.tryAcquire(15000L, TimeUnit.MILLISECONDS)) {
                                    packageStats = callback.packageStats;
                                } else {
                                    ((GoogleLogger$Api) singletonLogger.atWarning()).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture$PackageStatsCallback", "waitForStats", 65, "PackageStatsCapture.java").log("Timeout while waiting for PackageStats callback");
                                }
                                invoked = true;
                                break;
                            }
                        }
                        // Reached when none of the three invocations accepted the request;
                        // packageStats is still null.
                        if (!invoked) {
                            PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCapture", "getPackageStatsUsingInternalAPI", 182, "PackageStatsCapture.java").log("Couldn't capture PackageStats.");
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so code higher up can see the interruption.
                        // packageStats stays null, so the call still fails.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        // Every capture failure lands here: permission denied, callback missing, no invocation
        // accepted, timeout or interruption.
        if (packageStats == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("PackageStats capture failed."));
        }
        // Lite proto builders. Each field write below calls copyOnWrite first, so the builder owns
        // its own instance before a field and its presence bit in bitField0_ are changed.
        SystemHealthProto$SystemHealthMetric$Builder metricBuilder = (SystemHealthProto$SystemHealthMetric$Builder) SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
        SystemHealthProto$PackageMetric$Builder packageMetricBuilder = (SystemHealthProto$PackageMetric$Builder) SystemHealthProto$PackageMetric.DEFAULT_INSTANCE.createBuilder();
        long cacheSize = packageStats.cacheSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric cacheSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        // Each of the eight sizes sets its own presence bit, from 1 up to 128. That marks the
        // field as set even when its value is zero.
        cacheSizeMetric.bitField0_ |= 1;
        cacheSizeMetric.cacheSize_ = cacheSize;
        long codeSize = packageStats.codeSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric codeSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        codeSizeMetric.bitField0_ |= 2;
        codeSizeMetric.codeSize_ = codeSize;
        long dataSize = packageStats.dataSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric dataSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        dataSizeMetric.bitField0_ |= 4;
        dataSizeMetric.dataSize_ = dataSize;
        long externalCacheSize = packageStats.externalCacheSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric externalCacheSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        externalCacheSizeMetric.bitField0_ |= 8;
        externalCacheSizeMetric.externalCacheSize_ = externalCacheSize;
        long externalCodeSize = packageStats.externalCodeSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric externalCodeSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        externalCodeSizeMetric.bitField0_ |= 16;
        externalCodeSizeMetric.externalCodeSize_ = externalCodeSize;
        long externalDataSize = packageStats.externalDataSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric externalDataSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        externalDataSizeMetric.bitField0_ |= 32;
        externalDataSizeMetric.externalDataSize_ = externalDataSize;
        long externalMediaSize = packageStats.externalMediaSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric externalMediaSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        externalMediaSizeMetric.bitField0_ |= 64;
        externalMediaSizeMetric.externalMediaSize_ = externalMediaSize;
        long externalObbSize = packageStats.externalObbSize;
        packageMetricBuilder.copyOnWrite();
        SystemHealthProto$PackageMetric externalObbSizeMetric = (SystemHealthProto$PackageMetric) packageMetricBuilder.instance;
        externalObbSizeMetric.bitField0_ |= 128;
        externalObbSizeMetric.externalObbSize_ = externalObbSize;
        // Building and converting back to a builder fixes the eight sizes in place. It also gives
        // a builder to which the directory entries are then added.
        SystemHealthProto$PackageMetric$Builder fullPackageMetricBuilder = (SystemHealthProto$PackageMetric$Builder) ((SystemHealthProto$PackageMetric) packageMetricBuilder.build()).toBuilder();
        Optional dirStatsConfigurations = storageMetricServiceImpl.configurationsProvider.get().getDirStatsConfigurations();
        // Directory stats are optional. Absent or disabled configurations leave the metric with
        // package sizes only.
        if (dirStatsConfigurations.isPresent() && ((DirStatsConfigurations) dirStatsConfigurations.get()).isEnabled()) {
            Object configurations = dirStatsConfigurations.get();
            // Resets dirStats to an empty list, so the repeated field holds only the entries from
            // this pass.
            fullPackageMetricBuilder.copyOnWrite();
            ((SystemHealthProto$PackageMetric) fullPackageMetricBuilder.instance).dirStats_ = SystemHealthProto$PackageMetric.emptyProtobufList();
            // Entries deeper than this are still walked and still count toward their parents'
            // sizes. The reporting loop stops at the first visited entry deeper than this.
            int maxFolderDepth = ((AutoValue_DirStatsConfigurations) configurations).maxFolderDepth;
            // Matchers pick individual files to report on their own. When the list is empty, no
            // file entries are ever queued and only directories are reported.
            List listPathMatchers = ((AutoValue_DirStatsConfigurations) configurations).listPathMatchers;
            ThreadUtil.ensureBackgroundThread();
            List dirStatsList = new ArrayList();
            ImmutableList dirStats;
            try {
                // Maps each storage context to a root directory. Only the credential-encrypted
                // data directory is added here.
                EnumMap<SystemHealthProto$PackageMetric$DirStats$StorageContext, File> dirsByContext = new EnumMap<>(SystemHealthProto$PackageMetric$DirStats$StorageContext.class);
                File file;
                try {
                    // ApplicationInfo.dataDir is preferred. If the package lookup fails, the
                    // parent of getFilesDir() is used. If that is null too, no root is added and
                    // the report comes back empty.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                    file = new File(applicationInfo.dataDir);
                } catch (PackageManager.NameNotFoundException e) {
                    PrimesLoggerHolder.singletonLogger.atWarning().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture", "getDataDir", 278, "DirStatsCapture.java").log("Failed to use package manager getting data directory from context instead.");
                    File filesDir = context.getFilesDir();
                    if (filesDir != null) {
                        file = filesDir.getParentFile();
                    } else {
                        file = null;
                    }
                }
                if (file != null) {
                    dirsByContext.put(SystemHealthProto$PackageMetric$DirStats$StorageContext.CREDENTIAL_ENCRYPTED, file);
                }
                // Entries in the order they were polled. A child is only created while its parent
                // is being processed, so every child appears after its parent here; the size
                // roll-up below relies on that order.
                List<DirStatsCapture$SinglePassTraversal$DirEntry> visitedEntries = new ArrayList<>();
                // Polling order comes from DirEntry's own ordering. That order also decides which
                // entries come first in the report and hit the caps first.
                PriorityQueue<DirStatsCapture$SinglePassTraversal$DirEntry> queue = new PriorityQueue<>();
                for (Map.Entry<SystemHealthProto$PackageMetric$DirStats$StorageContext, File> entry : dirsByContext.entrySet()) {
                    try {
                        // The root is canonicalized so that relative paths start from the real
                        // directory. A root that cannot be canonicalized is logged and skipped.
                        queue.add(new DirStatsCapture$SinglePassTraversal$DirEntry(entry.getKey(), entry.getValue().getCanonicalFile()));
                    } catch (Exception e) {
                        PrimesLoggerHolder.singletonLogger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture$SinglePassTraversal", "scanDirectories", 115, "DirStatsCapture.java").log("couldn't canonicalize %s, skipping", entry);
                    }
                }
                while (true) {
                    DirStatsCapture$SinglePassTraversal$DirEntry dirEntry = queue.poll();
                    if (dirEntry == null) {
                        break;
                    }
                    visitedEntries.add(dirEntry);
                    // Only directories are listed. File entries queued by the matchers are just
                    // recorded, with the size set when they were queued.
                    if (dirEntry.isDirectory) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                try {
                                    // Rebuilds the directory's absolute path from the root plus
                                    // the entry's relative path.
                                    Path dirPath = FileRetargetClass.toPath(dirEntry.baseDir).resolve(dirEntry.relativePath);
                                    DirectoryStream<Path> stream = Files.newDirectoryStream(dirPath);
                                    try {
                                        Iterator<Path> iterator = stream.iterator();
                                        while (iterator.hasNext()) {
                                            Path path = iterator.next();
                                            // Attributes are read without following links, and
                                            // symbolic links are skipped. That stops link cycles
                                            // and keeps linked content from being counted.
                                            BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
                                            if (!attributes.isSymbolicLink()) {
                                                if (attributes.isRegularFile()) {
                                                    long size = attributes.size();
                                                    // A file's size always goes into its directory's own
                                                    // total, whether or not the file is also reported on
                                                    // its own.
                                                    dirEntry.cumulativeSize += size;
                                                    // The 512 cap counts queued plus visited entries and
                                                    // limits only per-file entries. Subdirectories are
                                                    // queued without any cap.
                                                    if (!listPathMatchers.isEmpty() && queue.size() + visitedEntries.size() <= 512) {
                                                        DirStatsCapture$SinglePassTraversal$DirEntry fileEntry = new DirStatsCapture$SinglePassTraversal$DirEntry(dirEntry, false, path.getFileName().toString());
                                                        if (DirStatsCapture.matchesFile(listPathMatchers, fileEntry.relativePath)) {
                                                            // A file entry carries only its own size. The
                                                            // roll-up adds only directories into parents, so
                                                            // this size is not counted twice.
                                                            fileEntry.cumulativeSize = size;
                                                            queue.add(fileEntry);
                                                        }
                                                    }
                                                } else if (attributes.isDirectory()) {
                                                    queue.add(new DirStatsCapture$SinglePassTraversal$DirEntry(dirEntry, true, path.getFileName().toString()));
                                                }
                                            }
                                        }
                                    } catch (Throwable error) {
                                        // Same shape as try-with-resources: the stream is closed
                                        // on any error, a failure during close is attached as
                                        // suppressed, and the original error is rethrown.
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (Throwable closeError) {
                                                error.addSuppressed(closeError);
                                            }
                                        }
                                        throw error;
                                    }
                                    if (stream != null) {
                                        stream.close();
                                    }
                                } catch (IOException | SecurityException e) {
                                    // An unreadable directory is logged and keeps whatever size
                                    // was summed before the failure. The walk goes on with the
                                    // remaining queued entries.
                                    PrimesLoggerHolder.singletonLogger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture$SinglePassTraversal", "scanDirectories", 190, "DirStatsCapture.java").log("exception while collecting DirStats for dir %s", dirEntry.relativePath);
                                }
                            } else {
                                // Pre-O listing through java.io.File. It uses the same size, cap
                                // and matcher rules as the branch above.
                                File dir = new File(dirEntry.baseDir, dirEntry.relativePath);
                                // list() returns null when the directory cannot be read; such a
                                // directory then contributes nothing.
                                String[] names = dir.list();
                                if (names != null) {
                                    for (String name : names) {
                                        File child = new File(dir, name);
                                        // Entries whose canonical form differs are links and are skipped.
                                        if (child.equals(child.getCanonicalFile())) {
                                            if (child.isFile()) {
                                                // length() gives the file size in bytes. It goes
                                                // into the directory's own total exactly as in the O
                                                // branch.
                                                long length = child.length();
                                                dirEntry.cumulativeSize += length;
                                                if (!listPathMatchers.isEmpty() && queue.size() + visitedEntries.size() <= 512) {
                                                    DirStatsCapture$SinglePassTraversal$DirEntry fileEntry = new DirStatsCapture$SinglePassTraversal$DirEntry(dirEntry, false, name);
                                                    if (DirStatsCapture.matchesFile(listPathMatchers, fileEntry.relativePath)) {
                                                        fileEntry.cumulativeSize = length;
                                                        queue.add(fileEntry);
                                                    }
                                                }
                                            } else if (child.isDirectory()) {
                                                queue.add(new DirStatsCapture$SinglePassTraversal$DirEntry(dirEntry, true, name));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (IOException | SecurityException e) {
                            // Mainly catches getCanonicalFile failures in the pre-O branch. The
                            // entry keeps its partial size and the loop moves on.
                            PrimesLoggerHolder.singletonLogger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture$SinglePassTraversal", "scanDirectories", 190, "DirStatsCapture.java").log("exception while collecting DirStats for dir %s", dirEntry.relativePath);
                        }
                    }
                }
                // Add each directory's size to its parent, deepest entries first.
                for (int index = visitedEntries.size() - 1; index >= 0; index--) {
                    DirStatsCapture$SinglePassTraversal$DirEntry visited = visitedEntries.get(index);
                    // Example: a/b/c holds 10 bytes of its own, a/b holds 5 and a holds 1. Walking
                    // backwards, c adds 10 to b, making 15, then b adds 15 to a, making 16. Each
                    // child's total is complete before it reaches its parent.
                    if (visited.isDirectory) {
                        DirStatsCapture$SinglePassTraversal$DirEntry parent = visited.parent;
                        if (parent != null) {
                            parent.cumulativeSize += visited.cumulativeSize;
                        }
                    }
                }
                // Report entries, built in visit order from the rolled-up totals.
                List collectedStats = new ArrayList();
                for (DirStatsCapture$SinglePassTraversal$DirEntry visitedEntry : visitedEntries) {
                    // Stops at the first entry that would be the 513th or that is deeper than
                    // maxFolderDepth. It breaks rather than skipping, so any later entry is
                    // dropped even if it is shallower.
                    if (collectedStats.size() < 512 && visitedEntry.depth <= maxFolderDepth) {
                        SystemHealthProto$PackageMetric$DirStats$Builder dirStatsBuilder = (SystemHealthProto$PackageMetric$DirStats$Builder) SystemHealthProto$PackageMetric$DirStats.DEFAULT_INSTANCE.createBuilder();
                        SystemHealthProto$PackageMetric$DirStats$StorageContext storageContext = visitedEntry.storageContext;
                        dirStatsBuilder.copyOnWrite();
                        SystemHealthProto$PackageMetric$DirStats contextStats = (SystemHealthProto$PackageMetric$DirStats) dirStatsBuilder.instance;
                        // storageContext_ stores the enum's numeric value, and bit 4 marks it as
                        // set.
                        contextStats.storageContext_ = storageContext.value;
                        contextStats.bitField0_ |= 4;
                        String relativePath = visitedEntry.relativePath;
                        dirStatsBuilder.copyOnWrite();
                        SystemHealthProto$PackageMetric$DirStats pathStats = (SystemHealthProto$PackageMetric$DirStats) dirStatsBuilder.instance;
                        // getClass() acts as a null check: a null path throws here instead of
                        // being stored.
                        relativePath.getClass();
                        pathStats.bitField0_ |= 1;
                        pathStats.dirPath_ = relativePath;
                        long cumulativeSize = visitedEntry.cumulativeSize;
                        dirStatsBuilder.copyOnWrite();
                        SystemHealthProto$PackageMetric$DirStats sizeStats = (SystemHealthProto$PackageMetric$DirStats) dirStatsBuilder.instance;
                        sizeStats.bitField0_ |= 2;
                        // The rolled-up total for a directory, or the file's own size for a
                        // matched file entry.
                        sizeStats.sizeBytes_ = cumulativeSize;
                        collectedStats.add((SystemHealthProto$PackageMetric$DirStats) dirStatsBuilder.build());
                    } else {
                        break;
                    }
                }
                dirStatsList.addAll(collectedStats);
                // Makes the result immutable. Any unexpected exception during the walk replaces
                // the whole result with an empty list instead of failing the metric.
                dirStats = ImmutableList.copyOf(dirStatsList);
            } catch (Exception e) {
                PrimesLoggerHolder.singletonLogger.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/DirStatsCapture", "getDirStats", 352, "DirStatsCapture.java").log("Failed to retrieve DirStats.");
                dirStats = RegularImmutableList.EMPTY;
            }
            fullPackageMetricBuilder.copyOnWrite();
            SystemHealthProto$PackageMetric dirStatsMetric = (SystemHealthProto$PackageMetric) fullPackageMetricBuilder.instance;
            // Makes sure the repeated field is a mutable list before the entries are appended.
            dirStatsMetric.ensureDirStatsIsMutable();
            AbstractMessageLite.addAll(dirStats, dirStatsMetric.dirStats_);
        }
        metricBuilder.copyOnWrite();
        SystemHealthProto$SystemHealthMetric systemHealthMetric = (SystemHealthProto$SystemHealthMetric) metricBuilder.instance;
        SystemHealthProto$PackageMetric packageMetric = (SystemHealthProto$PackageMetric) fullPackageMetricBuilder.build();
        // Null check before the package metric is attached; bit 128 marks packageMetric_ as set.
        packageMetric.getClass();
        systemHealthMetric.packageMetric_ = packageMetric;
        systemHealthMetric.bitField0_ |= 128;
        PersistentRateLimiting persistentRateLimiting = storageMetricServiceImpl.persistentRateLimiting;
        // The timestamp is written only after a successful capture, so a skipped or failed pass
        // does not start a new window. It is written before recording, so a recording failure
        // still counts as a send. A locked user or a failed commit is only logged.
        if (!DirectBootUtils.isUserUnlocked(persistentRateLimiting.application)
                || !((SharedPreferences) persistentRateLimiting.sharedPrefs.get()).edit().putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime()).commit()) {
            PrimesLoggerHolder.singletonLogger.atFine().withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/storage/StorageMetricServiceImpl", "sendInBackgroundInternal", 146, "StorageMetricServiceImpl.java").log("Failure storing timestamp persistently");
        }
        MetricRecorder metricRecorder = storageMetricServiceImpl.metricRecorder;
        Metric$Builder newBuilder = Metric.newBuilder();
        newBuilder.setMetric((SystemHealthProto$SystemHealthMetric) metricBuilder.build());
        // The recorder's future is returned as is, so the outcome of recording is the outcome of
        // this call.
        return metricRecorder.recordMetric(newBuilder.build());
    }
}
