/*
 * Sends a back-end thread payload to a BlockingNotificationReceiver whose presenter comes from the
 * shared test graph. It checks the result in the system tray. Its static helpers build the device
 * account lookup, the payload and the receiver, and other tests in this program reuse them. A null
 * account gets the thread shown. A GAIA account whose GAIA id differs from the one the device
 * reports gets the thread dropped.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.room.Room;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.TrayTestGraph;
import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.common.base.Optional;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.protobuf.GeneratedMessageLite$Builder;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A thread the back end sent reaches the tray through the receiver and the presenter; one sent to
 * a Google account that is no longer this device's is dropped.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public class BlockingNotificationReceiverTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final TrayTestGraph graph = new TrayTestGraph(context);
  private final NotificationManager notificationManager =
      context.getSystemService(NotificationManager.class);

  /** The account lookup of a device whose only Google account has the given GAIA id. */
  public static GnpAuthManager deviceAccount(String obfuscatedGaiaId) {
    // Only getAccountId is answered; it returns Success with the given id for any account name.
    // The token methods throw because these paths are not meant to ask for tokens.
    return new GnpAuthManager() {
      @Override public Object getAccountId(String accountName, Continuation continuation) { return new Success(obfuscatedGaiaId); }
      @Override public Object getAuthToken(String accountName, String scope, Continuation continuation) { throw new UnsupportedOperationException(); }
      @Override public GnpResult getAuthTokenSynchronized(String accountName, String scope) { throw new UnsupportedOperationException(); }
      @Override public Object forceRefreshToken(String accountName, Continuation continuation) { throw new UnsupportedOperationException(); }
    };
  }

  /** A thread the back end sent, rendered with an Android message of the given title. */
  public static FrontendNotificationThread payload(String id, String title) {
    // Borrows only the Android message of a tray thread built with the given title. That thread's
    // id "x" and version 1 are not used.
    AndroidSdkMessage message = TrayTestGraph.thread("x", 1L, title, "Polls close").androidSdkMessage;
    GeneratedMessageLite$Builder builder = FrontendNotificationThread.DEFAULT_INSTANCE.createBuilder();
    // The fields below are written on builder.instance directly. copyOnWrite runs first so the
    // writes land on the builder's own copy and not on DEFAULT_INSTANCE.
    builder.copyOnWrite();
    FrontendNotificationThread thread = (FrontendNotificationThread) builder.instance;
    thread.identifier_ = id;
    // Version 2 is the thread's last updated version as the back end reports it.
    thread.lastUpdatedVersion_ = 2L;
    thread.renderedMessageCase_ = 12;
    thread.renderedMessage_ = message;
    return (FrontendNotificationThread) builder.build();
  }

  /**
   * Each call opens its own Room database handle and builds a new presenter from the graph. It
   * uses a no-op logger, the real system clock and no optional dependency.
   */
  public static BlockingNotificationReceiver receiver(Context context, TrayTestGraph graph, GnpAuthManager authManager) {
    ChimeRoomDatabase database =
        (ChimeRoomDatabase) Room.databaseBuilder(context, ChimeRoomDatabase.class, "chime_room_test").build();
    return new BlockingNotificationReceiver(
        graph.newPresenter(database), new TrayTestGraph.NoOpLogger(), authManager,
        new SystemClockImpl(), Optional.absent());
  }

  /**
   * Builds a new receiver on every call and passes the account with no time limit and all flags
   * false. It waits until the suspending call returns.
   */
  private void receive(GnpAccount account, GnpAuthManager authManager) {
    FrontendNotificationThread payload = payload("thread-1", "Breaking");
    TrayTestGraph.blocking(
        c -> receiver(context, graph, authManager)
            .onNotificationReceived(account, List.of(payload), Timeout.infinite(), null, false, false, false, c));
  }

  @Test
  public void onNotificationReceived_showsTheThreadInTheTray() {
    // With a null account there is no registered GAIA id to compare, and the thread is shown.
    receive(null, deviceAccount("gaia-1"));

    List<Notification> shown = shadowOf(notificationManager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("Breaking", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  @Test
  public void onNotificationReceived_accountWithAnotherGaiaId_dropsTheThreads() {
    GnpAccount account =
        GnpAccount.builder()
            .setAccountSpecificId("reader@example.com")
            .setAccountType(GnpAccountType.GAIA)
            .setObfuscatedGaiaId("gaia-1")
            .build();

    // The account is registered under "gaia-1" but the device reports "gaia-2". The receiver drops
    // the threads and the tray stays empty.
    receive(account, deviceAccount("gaia-2"));

    assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
  }
}
