/*
 * Sets up fake storage stats and a small file tree, then runs StorageMetricServiceImpl with a
 * capturing transmitter and persistent rate limiting backed by shared preferences. The first
 * sendInBackground sends one package metric with code and data sizes and per-directory sizes. The
 * second call, made inside the rate limit's window, sends nothing and completes with null.
 */
package com.google.android.libraries.performance.primes.metrics.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import com.google.android.libraries.performance.primes.Shutdown;
import com.google.android.libraries.performance.primes.metrics.core.MetricDispatcher;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.sampling.PersistentRateLimiting;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import host.ProgramTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PackageMetric$DirStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The app's package sizes and its directories' sizes are recorded once, then not again soon after. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageMetricServiceTest {
  /**
   * The service, its recorder and its background sends all run on this one thread.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @After
  public void tearDown() {
    // Stops the worker thread so it does not outlive the test.
    executor.shutdown();
  }

  @Test
  public void packageAndDirectorySizesAreRecordedOnceInTheRecentWindow() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // StorageStats has no public constructor, so the instance is built and its byte fields set
    // through reflection.
    StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
    ReflectionHelpers.setField(stats, "codeBytes", 1000L);
    ReflectionHelpers.setField(stats, "dataBytes", 2000L);
    ReflectionHelpers.setField(stats, "cacheBytes", 300L);
    // The stats are registered for the default volume, this package and the current user, which is
    // the key the service's lookup must match.
    shadowOf(context.getSystemService(StorageStatsManager.class))
        .addStorageStats(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(), stats);
    File sub = new File(context.getFilesDir(), "sub");
    sub.mkdirs();
    write(new File(context.getFilesDir(), "a.bin"), 100);
    // The directory "files" holds 100 bytes directly, and its child "sub" holds 50.
    write(new File(sub, "b.bin"), 50);

    List<SystemHealthProto$SystemHealthMetric> sent = new CopyOnWriteArrayList<>();
    MetricTransmitter transmitter = metric -> {
      sent.add(metric);
      return Futures.immediateFuture(null);
    };
    AutoValue_StorageConfigurations$Builder builder =
        (AutoValue_StorageConfigurations$Builder) StorageConfigurations.newBuilder().setEnabled(true);
    // The builder's dirStatsConfigurations field is set directly, which turns on per-directory
    // sizes for this run.
    builder.dirStatsConfigurations = Optional.of(new AutoValue_DirStatsConfigurations(3, 5, ImmutableList.of()));
    StorageConfigurations configurations = builder.build();
    StorageMetricServiceImpl service = new StorageMetricServiceImpl(context,
        new MetricRecorderFactory(new MetricDispatcher(() -> transmitter), new Shutdown())
            .create(executor, () -> configurations),
        executor, () -> configurations,
        new PersistentRateLimiting(context, () -> context.getSharedPreferences("primes", Context.MODE_PRIVATE)));

    // get() blocks until the background work and its send have finished.
    service.sendInBackground().get();
    SystemHealthProto$PackageMetric packageMetric = sent.get(0).packageMetric_;
    assertEquals(1000L, packageMetric.codeSize_);
    assertEquals(2000L, packageMetric.dataSize_);
    Map<String, Long> sizes = new HashMap<>();
    for (Object dirStats : packageMetric.dirStats_) {
      sizes.put(((SystemHealthProto$PackageMetric$DirStats) dirStats).dirPath_,
          ((SystemHealthProto$PackageMetric$DirStats) dirStats).sizeBytes_);
    }
    // A directory counts its subdirectories' files.
    assertEquals(Long.valueOf(150L), sizes.get("files"));
    // The subdirectory reports only its own 50 bytes, while "files" reports 100 + 50 = 150.
    assertEquals(Long.valueOf(50L), sizes.get("files/sub"));

    // Within the recent window nothing more is sent.
    assertNull(service.sendInBackground().get());
    // Still one metric in total, because the second call was stopped by the rate limit stored in
    // the "primes" preferences.
    assertEquals(1, sent.size());
  }

  /**
   * Writes a file of the given number of zero bytes, so the directory sizes are known exactly.
   */
  private static void write(File file, int bytes) throws Exception {
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[bytes]);
    }
  }
}
