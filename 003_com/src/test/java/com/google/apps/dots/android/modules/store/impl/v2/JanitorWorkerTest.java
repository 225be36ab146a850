/*
 * Registers two device accounts and makes one of them current, builds a v2 disk cache from
 * injected services and binds it as the program's DiskCache. It then writes an entry for the
 * non-current account on a background thread. Idling the main looper for ten minutes lets the
 * write's delayed step run, and a reflective copy of WorkManager's unique-work map must show the
 * janitor's name. The worker is then run directly, with storage stats registered and the
 * background executor, and must succeed with the entry gone. The injection maps are process-wide,
 * so each test clears them afterwards.
 */
package com.google.apps.dots.android.modules.store.impl.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.inject.Key;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.http.NetworkResponseInputStream;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import host.ProgramTestRunner;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * A write to the v2 disk cache schedules the janitor, which (online) evicts the entries of the
 * device's other accounts.
 */
// Under the program's application, in a sandbox of its own (the application's setup is process-wide).
@RunWith(ProgramTestRunner.class)
public class JanitorWorkerTest {
  /**
   * Cache writes, metadata reads and the worker's background executor all share this single
   * thread, which keeps that work off the test thread.
   */
  private final ExecutorService background = Executors.newSingleThreadExecutor();

  @After
  public void unbind() {
    // Stops the thread and clears both static provider maps, so the cache bound here does not
    // carry over into later tests in the same process.
    background.shutdownNow();
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private <T> T inBackground(Callable<T> work) throws Exception {
    // Blocks until the work finishes; a failure is rethrown wrapped in an ExecutionException.
    return background.submit(work).get();
  }

  @Test
  public void aWriteSchedulesTheJanitorWhichEvictsAnotherAccountsEntries() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    Account reader = new Account("reader@example.com", "com.google");
    Account other = new Account("other@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(reader);
    shadowOf(AccountManager.get(context)).addAccount(other);
    // With reader current, the other account's entries are the ones eligible for eviction.
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    // The disk cache of a v2 reader, handed to the program as its disk cache.
    DiskCacheImplV2 cache = new DiskCacheImplV2(context, NSInject.get(ServerUris.class),
        NSInject.get(AccountManagerDelegate.class),
        NSInject.get(AccountNameManager.class),
        NSInject.get(ProtoStore.class), new AndroidWrappers$SystemClockWrapper());
    // Later DiskCache lookups through NSInject yield this same instance, so the entry written
    // below and the janitor's view share one cache.
    NSInject.providerMap.put(new Key(DiskCache.class, null), (javax.inject.Provider) () -> cache);
    // Keyed to the non-current account, so this entry is one the janitor should evict.
    DiskCacheKey key = new DiskCacheKey(other, ProtoEnum$LinkType.POST, "post", new byte[] {1, 2, 3});
    long now = System.currentTimeMillis();
    inBackground(() -> cache.writeStream(key, new NetworkResponseInputStream(new byte[] {4, 5}),
        new BlobMetadata(now, now, null, null, null, null)));
    // Confirms the entry exists before the janitor runs; otherwise the final check would prove
    // nothing.
    assertTrue(inBackground(() -> cache.daos.metadataForKey(key).contains(key)));

    // The write asks for the janitor after its delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
    // Unique work under the name "diskcache_janitor" shows the write's delayed request has been
    // enqueued.
    assertTrue(uniqueWork(WorkManagerImpl.getInstance(context)).containsKey("diskcache_janitor"));

    // The device's storage figures the janitor logs last.
    shadowOf(context.getSystemService(StorageStatsManager.class)).addStorageStats(
        StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(),
        ReflectionHelpers.callConstructor(StorageStats.class));
    // Random id, no input data, no tags and run attempt 0; the worker's background work runs on
    // the shared single thread.
    JanitorWorker worker = new JanitorWorker(context, new WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, Set.of(), 0, background));
    // Runs the worker directly and blocks on its result, rather than waiting for WorkManager to
    // schedule it.
    ListenableWorker.Result result = (ListenableWorker.Result) worker.startWork().get();

    assertTrue(result instanceof ListenableWorker.Result.Success);
    assertFalse(inBackground(() -> cache.daos.metadataForKey(key).contains(key)));
  }

  /**
   * Reads the private uniqueWork field by reflection and copies it while holding the manager's
   * monitor, so the caller iterates a snapshot rather than the live map.
   */
  private static Map<?, ?> uniqueWork(WorkManagerImpl workManager) throws Exception {
    Field field = WorkManagerImpl.class.getDeclaredField("uniqueWork");
    field.setAccessible(true);
    synchronized (workManager) {
      return new java.util.HashMap<>((Map<?, ?>) field.get(workManager));
    }
  }
}
