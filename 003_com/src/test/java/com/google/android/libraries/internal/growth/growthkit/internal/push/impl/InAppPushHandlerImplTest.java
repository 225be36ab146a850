/*
 * Builds a push pipeline by hand around a scheduler that only records, stores one account, sends a
 * push intent whose payload names that account's recipient id and carries a sync instruction, and
 * checks that exactly one in-app sync job was scheduled for the account. The account goes into the
 * tray graph's storage before the push is handled. The expected entry names the account's specific
 * id, while the push itself carries only the recipient id "gaia-1".
 */
package com.google.android.libraries.internal.growth.growthkit.internal.push.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.libraries.internal.growth.growthkit.GrowthKitTestGraph;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.push.GnpInAppSyncJob;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.receiver.impl.BlockingNotificationReceiverTest;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.entrypoints.push.PushIntentHandler;
import com.google.android.libraries.notifications.platform.entrypoints.push.impl.AndroidPayloadsHelperImpl;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.common.base.Optional;
import com.google.notifications.frontend.data.common.AndroidPayload;
import com.google.notifications.frontend.data.common.SyncInstruction;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import dagger.internal.InstanceFactory;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push with a sync instruction for in-app messages schedules the in-app sync of its account. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class InAppPushHandlerImplTest {
  /**
   * Robolectric's application, shared by the tray graph, the sync job and the push handler.
   */
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Its accountStorage is filled by the test and is also the storage handed to the payloads
   * helper.
   */
  private final TrayTestGraph trayGraph = new TrayTestGraph(context);
  /**
   * One string per schedule call, in the form "<job key> for <account name param>". The test
   * expects exactly one entry, so a missing or an extra schedule call fails it.
   */
  private final List<String> scheduled = new ArrayList<>();

  /**
   * Records each job and reports success without ever running it.
   */
  private final GnpJobSchedulingApi scheduler =
      new GnpJobSchedulingApi() {
        @Override
        public Object schedule(GnpJob job, AccountRepresentation account, Bundle params, Long delayMs, Continuation c) {
          // The name is read from the params bundle under GnpInAppSyncJob.ACCOUNT_NAME_KEY. With
          // no name there, getString gives null and the entry ends in "for null".
          scheduled.add(job.getKey() + " for " + params.getString(GnpInAppSyncJob.ACCOUNT_NAME_KEY));
          // Returns a finished result right away instead of suspending, so the continuation is
          // never used.
          return new Success(Unit.INSTANCE);
        }

        @Override
        public Object cancel(int jobType, Continuation c) {
          // Cancels nothing and records nothing, so cancellations leave scheduled unchanged.
          return Unit.INSTANCE;
        }
      };

  @Test
  public void inAppSyncInstruction_schedulesTheAccountsInAppSync() {
    GnpAccount account =
        GnpAccount.builder()
            .setAccountSpecificId("reader@example.com")
            .setAccountType(GnpAccountType.GAIA)
            .setObfuscatedGaiaId("gaia-1")
            .build();
    // Waits until the insert completes, so the account is stored before the push is handled.
    TrayTestGraph.blocking(c -> trayGraph.accountStorage.insertAccountsAsync(List.of(account), c));
    // The sync job is a real GnpInAppSyncJob, and its key is what appears in the recorded entry.
    // The event callback does nothing, the log event factory is built from nulls, and both
    // suppliers always return true.
    InAppPushHandlerImpl inApp =
        new InAppPushHandlerImpl(
            scheduler,
            new GnpInAppSyncJob(context, EmptyCoroutineContext.INSTANCE, () -> true, new GrowthKitTestGraph(context).syncImpl),
            event -> {},
            new com.google.android.libraries.notifications.platform.internal.clearcut.impl.GnpLogEventFactoryImpl(
                null, null, null, null, null),
            () -> true);
    // The only real parts are the payloads helper over the same account storage, the context, the
    // Optional holding inApp and the scope. The other providers return null, and one Optional slot
    // is absent.
    PushIntentHandler handler =
        new PushIntentHandler(
            InstanceFactory.create(new AndroidPayloadsHelperImpl(trayGraph.accountStorage, BlockingNotificationReceiverTest.deviceAccount("gaia-1"))),
            () -> null, () -> null, () -> null, () -> null, context, () -> null, () -> null,
            InstanceFactory.create(Optional.absent()),
            InstanceFactory.create(Optional.of(inApp)),
            CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE));

    // A payload for the account whose sync instruction is for no system tray surface.
    GeneratedMessageLite$Builder builder = AndroidPayload.DEFAULT_INSTANCE.createBuilder();
    // Gives builder.instance its own mutable copy, so the direct field writes below leave
    // DEFAULT_INSTANCE untouched.
    builder.copyOnWrite();
    AndroidPayload payload = (AndroidPayload) builder.instance;
    payload.recipientOid_ = "gaia-1";
    payload.syncInstruction_ = SyncInstruction.DEFAULT_INSTANCE;
    // The direct writes bypass the setters, so the presence bits are ORed in by hand. Their
    // positions come from the generated message.
    payload.bitField0_ |= 1 | 8;
    // The payload travels as bytes in the "rawData" extra, next to "chm" set to "1".
    Intent intent =
        new Intent(PushIntentHandler.ACTION_RECEIVE)
            .putExtra("rawData", builder.build().toByteArray())
            .putExtra("chm", "1");
    // The assertion follows right after this call, so the job must be scheduled by the time it
    // returns.
    handler.runInBackground(intent, Timeout.fromMilliseconds(10_000), System.currentTimeMillis());

    // Exactly one schedule: the sync job's key, for the stored account's specific id.
    assertEquals(List.of("GNP_IN_APP_ACCOUNT_SYNC for reader@example.com"), scheduled);
  }
}
