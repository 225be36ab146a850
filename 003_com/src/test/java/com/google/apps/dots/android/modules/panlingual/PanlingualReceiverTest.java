/*
 * Confirms the manifest declares PanlingualReceiver for ACTION_MY_PACKAGE_REPLACED, then delivers
 * that intent by calling onReceive directly. Afterwards it reads WorkManagerImpl's private
 * uniqueWork map by reflection and expects an entry under GoogleLocaleManager's periodic work
 * name.
 */
package com.google.apps.dots.android.modules.panlingual;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.work.impl.WorkManagerImpl;

import com.google.android.libraries.locale.manager.GoogleLocaleManager;

import host.ProgramTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After an update the declared receiver enqueues the periodic app-locale sync work. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class PanlingualReceiverTest {
  @Test
  public void packageReplacedEnqueuesTheLocaleSync() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.getPackageName());
    boolean declared = false;
    // The query resolves against the manifest, and |= keeps declared true once any entry matches.
    for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(replaced, 0)) {
      declared |= info.activityInfo.name.equals(PanlingualReceiver.class.getName());
    }
    assertTrue(declared);

    // The query proves only the declaration; delivery is a direct onReceive call.
    new PanlingualReceiver().onReceive(context, replaced);

    WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
    // uniqueWork is private, so it is read through reflection with setAccessible.
    Field field = WorkManagerImpl.class.getDeclaredField("uniqueWork");
    field.setAccessible(true);
    // The map is read while holding the instance's monitor, so the read does not overlap code that
    // synchronizes on the same instance.
    synchronized (workManager) {
      assertTrue(((Map<?, ?>) field.get(workManager))
          .containsKey(GoogleLocaleManager.PERIODIC_UNIQUE_WORK_NAME));
    }
  }
}
