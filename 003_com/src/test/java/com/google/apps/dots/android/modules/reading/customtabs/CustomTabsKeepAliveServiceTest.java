package com.google.apps.dots.android.modules.reading.customtabs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The keep-alive service a custom tab names in its KEEP_ALIVE extra: the browser (another app) binds it and holds
 * its binder while the article is open. Hilt's onCreate needs the app's component, which the plain application here
 * does not have, so the bind is made on the service as the manifest resolves it.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTabsKeepAliveServiceTest {

  @Test
  public void browserBindsTheKeepAliveIntentAndHoldsOneBinder() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent keepAlive = new Intent(context, CustomTabsKeepAliveService.class);
    assertTrue(context.getPackageManager().getServiceInfo(keepAlive.getComponent(), 0).exported);

    IBinder first = Robolectric.buildService(CustomTabsKeepAliveService.class, keepAlive).get().onBind(keepAlive);
    IBinder second = Robolectric.buildService(CustomTabsKeepAliveService.class, keepAlive).get().onBind(keepAlive);

    assertNotNull(first);
    assertTrue(first.pingBinder());
    assertSame(first, second);
  }
}
