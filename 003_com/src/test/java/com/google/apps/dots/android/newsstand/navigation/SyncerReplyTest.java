package com.google.apps.dots.android.newsstand.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.service.AsyncService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import host.ProgramTestRunner;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A sync's reply: SyncUtil hands the syncer service an intent carrying a SyncerIntentBuilder$1 receiver
 * under "resultReceiver" (as SyncerIntentBuilder writes it); the service (modules AsyncService) finds it
 * there and replies with its codes and message key, which the receiver reads under the newsstand
 * AsyncService's names. Success completes the sync's future with the result; failure fails it with
 * the service's message.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncerReplyTest {

  /** A syncer whose work is the future the test gives it. */
  public static class TestSyncer extends AsyncService {
    static ListenableFuture<?> work;

    @Override
    protected ListenableFuture<?> handleIntent(Intent intent) {
      return work;
    }

    @Override
    public IBinder onBind(Intent intent) {
      return null;
    }
  }

  private NSSettableFuture runSync(ListenableFuture<?> work) {
    NSSettableFuture syncFuture = new NSSettableFuture(false);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSyncer.class)
        .setAction("fullSync")
        .putExtra("resultReceiver", new SyncerIntentBuilder$1(AsyncUtil.mainThreadHandler, syncFuture));

    TestSyncer.work = work;
    TestSyncer service = Robolectric.buildService(TestSyncer.class, intent).create().get();
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(intent, 0, 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(service.pending.isEmpty());
    return syncFuture;
  }

  @Test
  public void replyCompletesTheSyncFuture() throws Exception {
    Bundle result = new Bundle();
    NSSettableFuture ok = runSync(Futures.immediateFuture(result));
    assertTrue(ok.isDone());
    assertSame(result, ok.get());

    // A result that is no Bundle is sent as success without data.
    assertNull(runSync(Futures.immediateFuture("done")).get());

    NSSettableFuture failed = runSync(Futures.immediateFailedFuture(new IllegalStateException("no config")));
    assertTrue(failed.isDone());
    try {
      failed.get();
      fail();
    } catch (ExecutionException e) {
      assertEquals("no config", e.getCause().getMessage());
    }
    assertFalse(failed.isCancelled());
  }
}
