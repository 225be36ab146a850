/*
 * Sends real system broadcasts to the notification receivers declared in the app's manifest. Each
 * one is first checked as reachable through the manifest, then sent and delivered by idling the
 * main looper. Four receivers must go asynchronous, and the test then waits for the shared
 * GnpBroadcastReceiver executor to drain. Only then does it check that two receivers disabled
 * themselves while UpdateReceiver kept its default state.
 */
package com.google.android.libraries.notifications.platform.entrypoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.android.libraries.notifications.entrypoints.accountchanged.AccountChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.blockstatechanged.BlockStateChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.localechanged.LocaleChangedReceiver;
import com.google.android.libraries.notifications.entrypoints.restart.RestartReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.timezonechanged.TimezoneChangedReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.update.UpdateReceiver;
import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The notifications library's receivers of system broadcasts, each reached through its manifest
 * filter: those whose handler the program's component holds keep the broadcast until the handler
 * has run; the older Chime receivers find no Chime handler there and turn themselves off.
 */
// Under the program's application (its component holds the handlers), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class SystemBroadcastReceiversTest {

  /**
   * NSInject's provider maps are static, so bindings made during one test are cleared before the
   * next.
   */
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void systemBroadcastsReachTheNotificationHandlers() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    // These two receivers are sent the broadcast but not checked for async work; the test checks
    // later that they turned off.
    send(context, LocaleChangedReceiver.class, Intent.ACTION_LOCALE_CHANGED);
    send(context, RestartReceiver.class, Intent.ACTION_BOOT_COMPLETED);
    // The four receivers whose handlers are expected to keep the broadcast open while they run.
    BroadcastReceiver[] handled = {
      send(context, AccountChangedReceiver.class, "android.accounts.LOGIN_ACCOUNTS_CHANGED"),
      send(context, BlockStateChangedReceiver.class, NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED),
      send(context, TimezoneChangedReceiver.class, Intent.ACTION_TIMEZONE_CHANGED),
      send(context, UpdateReceiver.class, Intent.ACTION_MY_PACKAGE_REPLACED),
    };
    for (BroadcastReceiver receiver : handled) {
      // wentAsync tells whether the receiver called goAsync. The receiver's name is the failure
      // message, so a failure shows which receiver did not.
      assertTrue(receiver.getClass().getSimpleName(), shadowOf(receiver).wentAsync());
    }
    // Stopping the executor and then awaiting it lets the queued handler work finish, up to 20
    // seconds, before the component states are read. A timeout fails the test.
    GnpBroadcastReceiver.executor.shutdown();
    assertTrue(GnpBroadcastReceiver.executor.awaitTermination(20, TimeUnit.SECONDS));

    PackageManager packageManager = context.getPackageManager();
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        packageManager.getComponentEnabledSetting(new ComponentName(context, LocaleChangedReceiver.class)));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        packageManager.getComponentEnabledSetting(new ComponentName(context, RestartReceiver.class)));
    // UpdateReceiver never changes its own setting, so it stays in the default state rather than
    // being enabled or disabled.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        packageManager.getComponentEnabledSetting(new ComponentName(context, UpdateReceiver.class)));
  }

  /** Sends the system broadcast, checks that the manifest routes it to the receiver, and returns the receiver that took it. */
  private static BroadcastReceiver send(Application context, Class<?> receiverClass, String action) {
    // Limiting the intent to the app's own package keeps the manifest lookup and delivery to this
    // app's receivers.
    Intent intent = new Intent(action).setPackage(context.getPackageName());
    boolean declared = false;
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
      // The |= means one matching entry among all resolved receivers is enough.
      declared |= info.activityInfo.name.equals(receiverClass.getName());
    }
    assertTrue(receiverClass.getSimpleName() + " declared", declared);
    context.sendBroadcast(intent);
    // Idling the main looper runs the receivers' onReceive before the receivers are looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // Picks, among the receivers the shadow reports for the intent, the one of the requested
    // class.
    for (BroadcastReceiver receiver : shadowOf(context).getReceiversForIntent(intent)) {
      if (receiverClass.isInstance(receiver)) {
        return receiver;
      }
    }
    throw new AssertionError(receiverClass.getSimpleName() + " took no broadcast");
  }
}
