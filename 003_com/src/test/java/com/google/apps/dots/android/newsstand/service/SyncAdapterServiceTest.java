package com.google.apps.dots.android.newsstand.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The sync adapter the sync manager binds: the account's periodic sync goes through it, and a sync
 * it cannot run while offline is counted as a soft error for the framework to retry.
 */
// Under the program's application, in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class SyncAdapterServiceTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void periodicSyncIsScheduledAndAnOfflineSyncIsASoftError() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    ServiceInfo info = context.getPackageManager().getServiceInfo(
        new ComponentName(context, SyncAdapterService.class), PackageManager.GET_META_DATA);
    assertTrue(info.metaData.getInt("android.content.SyncAdapter") != 0);

    Account account = new Account("reader@example.com", "com.google");
    Preferences preferences = NSInject.get(Preferences.class);
    preferences.global().setCurrentAccount(account);
    preferences.global().setFirstLaunch();
    // What the client config's sync frequency sets (ConfigUtilImpl).
    SyncAdapterService.updatePeriodicSync(account, 3_600_000L);
    assertTrue(SyncAdapterService.isPeriodicSyncEnabled(account));

    SyncAdapterService service = Robolectric.buildService(SyncAdapterService.class).create().get();
    IBinder binder = service.onBind(new Intent("android.content.SyncAdapter"));
    assertNotNull(binder);
    assertSame(binder, service.onBind(new Intent("android.content.SyncAdapter")));

    NSInject.get(NSConnectivityManager.class).isConnected = false;
    SyncResult result = new SyncResult();
    new SyncAdapterService$SyncAdapter(service)
        .onPerformSync(account, Bundle.EMPTY, "com.google.android.apps.magazines.dotslib", null, result);
    assertEquals(1, result.stats.numIoExceptions);
  }
}
