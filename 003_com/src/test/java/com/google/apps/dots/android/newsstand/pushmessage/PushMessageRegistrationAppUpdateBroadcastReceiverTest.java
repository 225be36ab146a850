/*
 * Checks that the manifest declares PushMessageRegistrationAppUpdateBroadcastReceiver for
 * MY_PACKAGE_REPLACED aimed at the program's own package. It also checks that the receiver's
 * onReceive, with a current account set, enqueues unique work named OneTimeChimeRegistration.
 * WorkManager keeps no public view of its unique work names here, so the test reads
 * WorkManagerImpl's private uniqueWork map by reflection. It takes a copy before and after the
 * receiver runs.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.work.impl.WorkManagerImpl;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import host.ProgramTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * After an update (MY_PACKAGE_REPLACED, which the declared receiver's filter takes) the current
 * account's push registration is rescheduled: with the Chime flag on, its one-time Chime
 * registration work is enqueued.
 */
// Under the program's application (the receiver's Hilt base), in a sandbox of its own.
@RunWith(ProgramTestRunner.class)
public class PushMessageRegistrationAppUpdateBroadcastReceiverTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void packageReplacedReschedulesRegistration() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName());
    // setPackage limits the query to receivers in the program's own package.
    List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(replaced, 0);
    boolean declared = false;
    for (ResolveInfo info : receivers) {
      // Every matching receiver is compared by class name, and a single match is enough to set
      // declared.
      declared |= info.activityInfo.name.equals(
          PushMessageRegistrationAppUpdateBroadcastReceiver.class.getName());
    }
    assertTrue(declared);

    NSInject.get(Preferences.class)
        .global()
        .setCurrentAccount(new Account("reader@example.com", "com.google"));
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    workManager.cancelUniqueWork("OneTimeChimeRegistration");
    // Cancelling first and confirming the name is gone means the later containsKey check can only
    // pass because onReceive enqueued the work.
    assertFalse(uniqueWork(workManager).containsKey("OneTimeChimeRegistration"));

    new PushMessageRegistrationAppUpdateBroadcastReceiver().onReceive(context, replaced);

    assertTrue(uniqueWork(workManager).containsKey("OneTimeChimeRegistration"));
  }

  private static Map<?, ?> uniqueWork(WorkManagerImpl workManager) throws Exception {
    // uniqueWork is a private field, so it needs setAccessible. If no field has that name,
    // getDeclaredField throws NoSuchFieldException and the test fails.
    Field field = WorkManagerImpl.class.getDeclaredField("uniqueWork");
    field.setAccessible(true);
    // The map is copied while the test holds the manager's monitor, and callers then read only
    // that HashMap copy.
    synchronized (workManager) {
      return new java.util.HashMap<>((Map<?, ?>) field.get(workManager));
    }
  }
}
