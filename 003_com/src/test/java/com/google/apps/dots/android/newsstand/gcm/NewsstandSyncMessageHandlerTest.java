/*
 * Drives sync messages through NSFirebaseMessagingService and checks which syncs start for the
 * matching account. deliver builds a NewsstandSyncMessage, Base64-encodes it under "nsPayload" and
 * starts the service once. syncActions then drains the application's queue of started services,
 * keeping the actions sent to SyncerJobIntentService. A client config holding user "user-7" is
 * stored for the signed-in account, and that user id is what the messages are matched on.
 */
package com.google.apps.dots.android.newsstand.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.service.SyncerJobIntentService;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.protos.dots.NSClient;

import host.NewsContent;
import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * A sync message reaches the declared messaging service under "nsPayload"; the service hands it to
 * the sync message handler, which starts the syncs it names for the device account whose config
 * has the message's user (the app is hidden, so the syncer's job service gets the work).
 */
@RunWith(ProgramTestRunner.class)
public class NewsstandSyncMessageHandlerTest {

  /**
   * Clears both injection provider maps after each test so bindings made in one test do not carry
   * into the next.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  private static void deliver(Application app, String userId, int... operations) {
    // Every message gets the same id "sync-1"; operations are added in the order given.
    NSClient.NewsstandSyncMessage message =
        new NSClient.NewsstandSyncMessage().setUserId(userId).setMessageId("sync-1");
    for (int operation : operations) {
      message.addOperation(operation);
    }
    // The payload is the message's bytes in Base64.DEFAULT form, on an intent scoped to this app's
    // package.
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        .setPackage(app.getPackageName())
        .putExtra("nsPayload", Base64.encodeToString(message.toByteArray(), Base64.DEFAULT));
    Robolectric.buildService(NSFirebaseMessagingService.class, push).create().startCommand(0, 1);
  }

  /**
   * Each call empties the whole queue of started services, non-syncer ones included, so a later
   * call sees only services started since. Every syncer start must carry the given account under
   * "extraAccount".
   */
  private static List<String> syncActions(Application app, Account account) {
    List<String> actions = new ArrayList<>();
    Intent started;
    while ((started = shadowOf(app).getNextStartedService()) != null) {
      if (SyncerJobIntentService.class.getName().equals(started.getComponent().getClassName())) {
        assertEquals(account, started.getParcelableExtra("extraAccount"));
        actions.add(started.getAction());
      }
    }
    return actions;
  }

  @Test
  public void aSyncMessageStartsTheSyncsItNamesForItsUsersAccount() {
    Application app = RuntimeEnvironment.getApplication();
    Account reader = NewsContent.signIn("reader@example.com");
    NewsContent.goOffline();
    // The config is built by writing its generated fields directly, then stored Base64-encoded for
    // the reader's account with the current time.
    DotsShared$ClientConfig config =
        (DotsShared$ClientConfig) DotsShared$ClientConfig.DEFAULT_INSTANCE.newMutableInstance();
    config.userId_ = "user-7";
    config.bitField1_ |= 1 << 18;
    NSInject.get(Preferences.class).forAccount(reader)
        .setClientConfigData(ProtoUtil.encodeBase64(config), System.currentTimeMillis());
    // The syncer's content authority, under which the sync adapter request is counted at the end.
    String authority =
        NSInject.get(DatabaseConstants.class).syncerServiceUris.contentUris.contentAuthority;

    // Another user's message finds no account: nothing starts.
    deliver(app, "user-8", NSClient.NewsstandSyncMessage.UPDATE_CONFIGURATION);
    // Besides checking, this call drains the queue, so the next check sees only the second
    // delivery's starts.
    assertTrue(syncActions(app, reader).isEmpty());

    // Of these five operations, the syncer job service receives exactly the three actions below,
    // in that order.
    deliver(app, "user-7", NSClient.NewsstandSyncMessage.UPDATE_CONFIGURATION,
        NSClient.NewsstandSyncMessage.MAGAZINES_LIBRARY_UPDATED, 5, 9,
        NSClient.NewsstandSyncMessage.SYNC_OFFLINE_CONTENT);
    assertEquals(Arrays.asList("syncConfig", "syncMyMagazines", "syncLibraries"),
        syncActions(app, reader));
    // The most recent wake lock must still be held when the delivery returns.
    assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    // The offline content sync is asked of the sync adapter, once.
    assertEquals(1, ShadowContentResolver.getStatus(reader, authority).syncRequests);
  }
}
